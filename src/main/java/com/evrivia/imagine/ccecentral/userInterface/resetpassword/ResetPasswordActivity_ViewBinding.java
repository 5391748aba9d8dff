/*
 * Finds the reset-password screen's views by id, wires the submit button to onSubmitClicked, and
 * undoes all of it in unbind. Every lookup is required, so a missing id or a wrong view type fails
 * while this object is being built, not on later use. The button is kept in view2131296402 so that
 * unbind can remove its listener.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPasswordActivity target;

  private View view2131296402;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // This constructor uses the window's decor view, so the layout must already be set when it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.tvNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_password, "field 'tvNewPassword'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.tvConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_new_password, "field 'tvConfirmNewPassword'", TextView.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", EditText.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmitClicked'");
    view2131296402 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewPassword = null;
    target.etNewPassword = null;
    target.tvConfirmNewPassword = null;
    target.etConfirmNewPassword = null;
    target.ivLogo = null;

    // The listener is removed before the reference is cleared, so the button no longer calls into
    // the activity after unbinding.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;

    super.unbind();
  }
}
