/*
 * ButterKnife binding that fills AboutActivity's three view fields from a view tree and clears
 * them again. The one-argument constructor uses the activity window's decor view as the source.
 * findRequiredViewAsType looks up each id and casts the view to the field's type. unbind clears
 * its own target reference before anything else, so a second call throws IllegalStateException; it
 * then nulls the fields and hands off to the base binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    // The base binding receives only the source view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTerms = null;
    target.tvPrivacyPolicy = null;
    target.ivLogo = null;

    super.unbind();
  }
}
