/*
 * ButterKnife binding for ChangePasswordActivity. The constructor looks up the three labels, the
 * three password inputs and the Save button in the given view tree, assigns them to the activity's
 * fields and wires the button to onChangeButtonClick. unbind reverses each step, nulls the
 * references so the views can be released, then lets the base binding clean up its own part.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding
{
    /**
     * Null after unbind. unbind uses that to detect a second call.
     */
    private ChangePasswordActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View btnSave;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity)
    {
        // Without an explicit view, the activity window's decor view is the root that is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source)
    {
        // The base binding gets the same target and the context of the view tree.
        super(target, source.getContext());

        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the requested type. The
        // quoted field name is what appears in that error.
        target.tvCurrentPassword = Utils.findRequiredViewAsType(source,
                                                                R.id.tv_current_password,
                                                                "field 'tvCurrentPassword'",
                                                                TextView.class);
        target.etCurrentPassword = Utils.findRequiredViewAsType(source,
                                                                R.id.et_current_password,
                                                                "field 'etCurrentPassword'",
                                                                EditText.class);
        target.tvNewPassword = Utils.findRequiredViewAsType(source,
                                                            R.id.tv_new_password,
                                                            "field 'tvNewPassword'",
                                                            TextView.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source,
                                                            R.id.et_new_password,
                                                            "field 'etNewPassword'",
                                                            EditText.class);
        target.tvConfirmNewPassword = Utils.findRequiredViewAsType(source,
                                                                   R.id.tv_confirm_new_password,
                                                                   "field 'tvConfirmNewPassword'",
                                                                   TextView.class);
        target.etConfirmNewPassword = Utils.findRequiredViewAsType(source,
                                                                   R.id.et_confirm_new_password,
                                                                   "field 'etConfirmNewPassword'",
                                                                   EditText.class);

        // The quoted method name is only used in the error raised when the button is missing.
        btnSave = Utils.findRequiredView(source, R.id.btn_save, "method 'onChangeButtonClick'");
        // DebouncingOnClickListener ignores a click that arrives right after another, so rapid
        // taps do not send duplicate change requests.
        btnSave.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onChangeButtonClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        ChangePasswordActivity target = this.target;
        // A second unbind fails loudly instead of dereferencing cleared views.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a repeat call is caught even if something
        // later fails.
        this.target = null;

        target.tvCurrentPassword = null;
        target.etCurrentPassword = null;
        target.tvNewPassword = null;
        target.etNewPassword = null;
        target.tvConfirmNewPassword = null;
        target.etConfirmNewPassword = null;

        // The listener holds the activity, so it is removed before the button reference is
        // dropped.
        btnSave.setOnClickListener(null);
        btnSave = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
