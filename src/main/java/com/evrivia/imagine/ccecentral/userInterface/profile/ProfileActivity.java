/*
 * Screen that shows the signed-in user's profile and acts as the view side of an MVP pair with
 * ProfileMvpPresenter. onCreate binds the layout's views, then attaches the presenter, which fills
 * the screen through the update methods below. Clicks on the change-password and sync-master cards
 * are forwarded to the presenter, which may call back into openChangePasswordActivity. The mobile
 * number and district extras that start puts in the intent are read only in onNewIntent. The
 * presenter is attached in onCreate and detached in onDestroy, bracketing the activity's lifetime.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.utils.AppLogger;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileMvpView {

    /**
     * Intent extra keys shared by start and onNewIntent. Both must use the same keys for the
     * values to be found.
     */
    private static final String MOBILE_NUM = "mobile";
    private static final String DISTRICT_NAME = "district";

    @Inject
    ProfileMvpPresenter<ProfileMvpView> mPresenter;

    @BindView(R.id.name)
    TextView tvName;

    @BindView(R.id.email)
    TextView tvEamil;

    @BindView(R.id.tv_user_type)
    TextView tvUserType;

    @BindView(R.id.num)
    TextView tvMobileNumber;

    @BindView(R.id.aadhar)
    TextView tvAadharID;

    @BindView(R.id.state)
    TextView tvState;

    @BindView(R.id.district)
    TextView tvDistrict;

    @BindView(R.id.tvDepartmentName)
    TextView tvDepartment;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.llDepartment)
    LinearLayout llDepartment;

    @BindView(R.id.card_sync_master)
    CardView cardSyncMaster;

    /**
     * Launches the screen with mobile and district extras. When the activity receives this intent
     * through onNewIntent, those extras overwrite the mobile and district text views.
     */
    public static void start(Context context, String mobileNo, String district) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(MOBILE_NUM, mobileNo);
        intent.putExtra(DISTRICT_NAME, district);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.profile);
        setContentView(R.layout.layout_profile_setting);
        // Binding must follow setContentView so the ids exist. It must also precede onAttach,
        // because the update methods the presenter calls write into these bound fields.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter drops this view while the
        // activity's state is still intact.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @OnClick(R.id.card_change_password)
    void onChangePasswordClick() {
        mPresenter.onChangePasswordClick();
    }

    @Override
    public void openChangePasswordActivity() {
        startActivity(ChangePasswordActivity.getChangePasswordIntent(this));
    }

    @OnClick(R.id.card_sync_master)
    void onSyncMasterClicked() {
        mPresenter.onSyncMasterClicked();
    }

    @Override
    public void updateUserName(String username) {
        tvName.setText(username);
    }

    @Override
    public void updateUserEmail(String userEmail) {
        tvEamil.setText(userEmail);
    }

    @Override
    public void updateUserType(String userType) {
        tvUserType.setText(userType);
    }

    @Override
    public void updateMobileNum(String mobileNumber) {
        tvMobileNumber.setText(mobileNumber);
    }

    @Override
    public void updateAadharID(String aadharId) {
        tvAadharID.setText(aadharId);
    }

    @Override
    public void updateState(String nameState) {
        tvState.setText(nameState);
    }

    @Override
    public void updateDistrict(String nameDistrict) {
        tvDistrict.setText(nameDistrict);
    }

    /**
     * Only ever makes the card visible. Whether it starts hidden depends on the layout.
     */
    @Override
    public void showMasterSyncButton() {
        cardSyncMaster.setVisibility(View.VISIBLE);
    }

    /**
     * Setting a department also reveals the department row and the view bound next to it. Without
     * a call here, their visibility stays whatever the layout declares.
     */
    @Override
    public void updateDepartmentName(String departmentName) {
        tvDepartment.setText(departmentName);
        view.setVisibility(View.VISIBLE);
        llDepartment.setVisibility(View.VISIBLE);
    }

    /**
     * The home button behaves like back, and the bug-report item opens the report screen tagged
     * "Profile". Any other id goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }

            case R.id.action_bug_report: {
                BugReportActivity.start(ProfileActivity.this, "Profile");
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bug_report, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.d("==on new intent", "on new");
        // getStringExtra returns null when an extra is absent, so an intent without these keys
        // passes null into setText.
        updateMobileNum(intent.getStringExtra(MOBILE_NUM));
        updateDistrict(intent.getStringExtra(DISTRICT_NAME));
    }
}
