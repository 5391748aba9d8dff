/*
 * Connects LanguageActivity's annotated fields and Apply click handler to views found under a root
 * view, and undoes both in unbind. The constructor looks up the two radio buttons, the radio group
 * and the toolbar. It then attaches a debouncing click listener to the Apply button that calls
 * onApplyClicked. unbind may run only once; it nulls the fields and detaches the listener.
 */
package com.evrivia.imagine.ccecentral.userInterface.language;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Kept only so that unbind can remove the click listener, because the Apply button has no field
   * on the activity.
   */
  private View btnApplyView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view has another type. The
    // quoted name appears in the error message.
    target.radioEnglish = Utils.findRequiredViewAsType(source, R.id.radio_english, "field 'radioEnglish'", RadioButton.class);
    target.radioHindi = Utils.findRequiredViewAsType(source, R.id.radio_hindi, "field 'radioHindi'", RadioButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.radioLanguage = Utils.findRequiredViewAsType(source, R.id.radio_language, "field 'radioLanguage'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onApplyClicked'");
    btnApplyView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not apply the
    // language twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // Guards against a second unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioEnglish = null;
    target.radioHindi = null;
    target.toolbar = null;
    target.radioLanguage = null;

    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
