/*
 * Screen where the user types the current password, a new one and its confirmation. The Save
 * button sends the three trimmed values to the injected presenter, which validates them, calls the
 * server and then calls goBack to close the screen. The presenter is attached once the views are
 * bound and detached before the activity is destroyed. The toolbar menu adds a bug-report shortcut
 * and handles the home arrow as back.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import javax.inject.Inject;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordMvpView {

    /**
     * Filled by ChangePasswordActivity_MembersInjector. The field is package-private so the
     * injector can assign it.
     */
    @Inject
    ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter;

    @BindView(R.id.tv_current_password)
    TextView tvCurrentPassword;

    @BindView(R.id.et_current_password)
    EditText etCurrentPassword;

    @BindView(R.id.tv_new_password)
    TextView tvNewPassword;

    @BindView(R.id.et_new_password)
    EditText etNewPassword;

    @BindView(R.id.tv_confirm_new_password)
    TextView tvConfirmNewPassword;

    @BindView(R.id.et_confirm_new_password)
    EditText etConfirmNewPassword;

    /**
     * Intent that opens this screen. It carries no extras.
     */
    public static Intent getChangePasswordIntent(Context context) {
        return new Intent(context, ChangePasswordActivity.class);
    }

    @Override
    protected void setUp() {
        // Applies FormUtils.mandate to the three labels. These fields are ButterKnife-bound, so
        // this must run only after bind in onCreate.
        FormUtils.mandate(tvCurrentPassword);
        FormUtils.mandate(tvNewPassword);
        FormUtils.mandate(tvConfirmNewPassword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.my_profile);
        // The layout must be set before ButterKnife.bind, or the required views would not be
        // found.
        setContentView(R.layout.layout_change_password);
        setUnBinder(ButterKnife.bind(this));
        // Attaching comes last, so the presenter only sees an activity whose views are already
        // bound.
        mPresenter.onAttach(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling back into a view that
        // is being torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.action_bug_report) {
            // Opens the bug report screen labelled with this screen's name.
            BugReportActivity.start(this, "Change Password");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        // Returning true lets the inflated bug-report menu be displayed.
        return true;
    }

    @OnClick(R.id.btn_save)
    void onChangeButtonClick() {
        // Each field is trimmed, so surrounding spaces never reach validation or hashing.
        mPresenter.onChangeBtnClick(etCurrentPassword.getText().toString().trim(),
                etNewPassword.getText().toString().trim(),
                etConfirmNewPassword.getText().toString().trim());
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    public void goBack() {
        // Called by the presenter after a successful change. It closes the screen.
        finish();
    }
}
