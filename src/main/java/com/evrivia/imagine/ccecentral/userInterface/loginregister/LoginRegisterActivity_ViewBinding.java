/*
 * Looks up the logo ImageView and three buttons in the given source view and stores the logo into
 * the activity. Each button gets a click listener that forwards to onSignInClicked,
 * onRegisterClicked or onChangeLanguageClicked. The button views are kept in fields so unbind can
 * remove their listeners. Every lookup uses findRequired, so a layout that lacks any of these ids
 * fails while binding instead of later.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class LoginRegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginRegisterActivity target;

  private View view2131296401;

  private View view2131296397;

  private View view2131296381;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // This form searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'ivlogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "method 'onSignInClicked'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onRegisterClicked'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_lang, "method 'onChangeLanguageClicked'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLanguageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivlogo = null;

    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;

    // The parent's bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
