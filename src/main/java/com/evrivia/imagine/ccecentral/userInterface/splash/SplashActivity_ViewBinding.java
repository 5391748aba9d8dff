/*
 * Connects SplashActivity's four ImageView fields to their layout views by id, and later clears
 * them. The one-argument constructor searches the window's decor view. Each lookup is required, so
 * a missing view or one of the wrong type fails the binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.dot1 = Utils.findRequiredViewAsType(source, R.id.dot_1, "field 'dot1'", ImageView.class);
    target.dot2 = Utils.findRequiredViewAsType(source, R.id.dot_2, "field 'dot2'", ImageView.class);
    target.dot3 = Utils.findRequiredViewAsType(source, R.id.dot_3, "field 'dot3'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'ivLogo'", ImageView.class);
  }

  /**
   * Unbinding may happen only once. The target is nulled first, so a second call throws
   * IllegalStateException; the fields are cleared before the base class unbinds its own state.
   */
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dot1 = null;
    target.dot2 = null;
    target.dot3 = null;
    target.ivLogo = null;

    super.unbind();
  }
}
