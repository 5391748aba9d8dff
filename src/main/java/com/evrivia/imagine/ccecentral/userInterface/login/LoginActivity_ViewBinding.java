/*
 * Wires LoginActivity's view fields and click handlers to a root view and undoes the wiring in
 * unbind. The base binding is built first from the activity and the view's context. The text
 * fields, logo and register text are then looked up. The submit button, the show-password icon and
 * the forgot-password text each get a debouncing listener that calls the matching activity method.
 * unbind may run once: it nulls the fields, detaches the three listeners and then lets the base
 * class unbind.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  /**
   * These three references exist only so that unbind can clear their listeners. forgotPassView has
   * no matching activity field.
   */
  private View btnSubmitView;

  private View ivShowPwdView;

  private View forgotPassView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'ivLogo'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast. The message
    // names both uses, so an error for a missing id shows what depended on it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onLoginClicked'");
    // castView throws if the view found is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onShowPwdClicked'");
    target.ivShowPwd = Utils.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowPwdClicked();
      }
    });
    // The forgot-password text is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_foget_pass, "method 'onForgotPassClicked'");
    forgotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.ivLogo = null;
    target.etPassword = null;
    target.tvRegister = null;
    target.btnSubmit = null;
    target.ivShowPwd = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    forgotPassView.setOnClickListener(null);
    forgotPassView = null;

    // Base unbinding runs last, after this class has released its own references.
    super.unbind();
  }
}
