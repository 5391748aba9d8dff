/*
 * Binds PreviewActivity's list and experiment-number views. The constructor looks up recycler_view
 * and tv_exp_no in the source view and writes them into the activity's fields, and unbind clears
 * them again. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class PreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PreviewActivity target;

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, rather than
    // leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvExperimentNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExperimentNo'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewActivity target = this.target;
    // target is cleared by the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvExperimentNo = null;

    super.unbind();
  }
}
