/*
 * Runs the home screen: a toolbar with a navigation drawer, a tabbed pager, the options menu and
 * several dialogs. Drawer clicks and dialog buttons go to the presenter, which decides what
 * happens and calls back into the MainMvpView methods here to open screens, set the tabs, fill in
 * user details or show and hide the loader. The shared state is the sssyid menu flag, the
 * department dialog and the chosen department text. Views must be bound before the presenter is
 * attached, because its callbacks write straight into those views.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.about.AboutActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.language.LanguageActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentResponse;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.adapter.DepartmentAdapter;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainMvpView, HasSupportFragmentInjector {

    private static final String TAG = "MainActivity";

    /**
     * Returned by supportFragmentInjector, so fragments hosted by this activity get their
     * dependencies through it.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Not attached to the ViewPager in onCreate; bindTabs attaches it once the presenter reports
     * the tab count.
     */
    @Inject
    MainActivityPagerAdapter pagerAdapter;

    /**
     * Attached in onCreate and detached in onDestroy; between those two calls it drives this view
     * through the MainMvpView callbacks.
     */
    @Inject
    MainMvpPresenter<MainMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.drawer_view)
    DrawerLayout mDrawer;

    @BindView(R.id.ll_personal_stats)
    LinearLayout llPersonalStats;

    @BindView(R.id.name)
    TextView tvUserName;

    @BindView(R.id.user_type)
    TextView tvUserType;

    @BindView(R.id.ll_change_lang)
    View llChangeLang;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tv_hard_code_location)
    TextView tvHardCodeLocation;

    /**
     * Read by onCreateOptionsMenu, where false removes the sssyid item. Only showSssyIdButton sets
     * it to true, and it then rebuilds the menu.
     */
    boolean showsssyIdMenu = false;
    /**
     * Holds the department dialog most recently built by showDepartment, or null before the first
     * one. It is dismissed on a successful update and in onDestroy.
     */
    private Dialog dialog;
    /**
     * Text of the spinner's current selection, replaced on every selection; the Save button
     * validates this value.
     */
    private String department = "";


    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Left empty; all the screen setup is done in onCreate.
     */
    @Override
    protected void setUp() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // @BindView id in that layout; the unbinder is handed to the base class.
        setContentView(R.layout.layout_home);
        setUnBinder(ButterKnife.bind(this));

        // The toolbar becomes the action bar first, so the drawer toggle can put its drawer icon
        // on it.
        setSupportActionBar(toolbar);
        // The location mode label starts hidden; showHardCodeLocationMode and the click handler
        // change only its text.
        hideHardCodeLocation();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, toolbar,
                R.string.open_drawer, R.string.close_drawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Dismisses any open soft keyboard whenever the drawer slides open.
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        mDrawer.addDrawerListener(toggle);
        // Makes the toggle icon match whether the drawer is currently open or closed.
        toggle.syncState();
        // Attached only after binding, so any callback made during attach finds its views;
        // onPendingPart2Subparts is called after attach, so the presenter has a view to call back.
        mPresenter.onAttach(this);
        mPresenter.onPendingPart2Subparts();
    }

    private void hideHardCodeLocation() {
        tvHardCodeLocation.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void updateUserName(String name) {
        tvUserName.setText(name);
    }

    @Override
    public void updateUserType(String userType) {
        tvUserType.setText(userType);
    }

    @Override
    protected void onDestroy() {
        // Detached first so the presenter stops calling into a screen that is being destroyed.
        mPresenter.onDetach();
        // A dialog that is still showing is dismissed before super.onDestroy, so its window is not
        // leaked when the activity goes away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Each drawer click only tells the presenter; the presenter then calls back the matching open
     * or signOut method.
     */
    @OnClick(R.id.ll_personal_stats)
    public void onPersonalStatsClicked() {
        mPresenter.onPersonalStatsClicked();
    }

    @OnClick(R.id.ll_profile_setting)
    public void onProfileSettingClicked() {
        mPresenter.onProfileSettingClicked();
    }

    @OnClick(R.id.ll_change_lang)
    public void onChangeLanguageClicked() {
        mPresenter.onChangeLanguageClicked();
    }

    @OnClick(R.id.ll_about_us)
    public void onAboutUsClicked() {
        mPresenter.onAboutUsClicked();
    }

    @OnClick(R.id.ll_sign_out)
    public void onSignOutClicked() {
        mPresenter.onSignOutClicked();
    }

    @Override
    public void openProfileSettingActivity() {
        ProfileActivity.start(MainActivity.this, null, null);
    }

    @Override
    public void openChangeLanguageActivity() {
        LanguageActivity.start(MainActivity.this);
    }

    @Override
    public void openAboutUsActivity() {
        AboutActivity.start(MainActivity.this);
    }

    @Override
    public void signOut() {
        Intent intent = LoginActivity.getStartIntent(MainActivity.this);
        // CLEAR_TOP removes any activities above an existing LoginActivity, and finish() drops
        // this screen, so Back cannot return to it after sign-out.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ll_report_a_bug)
    void onReportBugClicked() {
        mPresenter.onReportBugClicked();
    }

    @Override
    public void openReportBugScreen() {
        // The bug report is opened with the label "home" from the drawer, but with "Main" from the
        // toolbar menu in onOptionsItemSelected.
        BugReportActivity.start(this, "home");
    }


    @Override
    public void setTabCountAndUser(int count, boolean isIcUser) {
        AppLogger.d(TAG, "setTabCountAndUser: " + count);
        // if Tabs=1 then hide them
        if (count == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        bindTabs(count, isIcUser);

        // if there is more than one tab or the user is an IC user, hide the personal stats option from the drawer
        if (isIcUser || count != 1) {
            hidePersonalStats();
        }
    }

    @Override
    public void updateUserPic(int userPicId) {
        ImageUtils.loadImage(userPicId, imageView, this);
    }

    @Override
    public void showYearAndSeasonPicker() {
        SssyIdDialogFragment newFragment = SssyIdDialogFragment.newInstance();
        // Cannot be cancelled here, unlike the copy opened from the menu in openSssyIdPicker,
        // which can be dismissed.
        newFragment.setCancelable(false);
        newFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void openPersonalStatsScreen() {
        PersonalStatsActivity.start(this);
    }

    public void hidePersonalStats() {
        llPersonalStats.setVisibility(View.GONE);
    }


    /*
     * Show pending forms warning as alert message if all forms are not submitted during logout button press
     * */

    @Override
    public void showFormsPendingUploadWarning() {
        // OK and Cancel are both handed to the presenter, which decides whether sign-out goes
        // ahead.
        new AlertDialog.Builder(this)
                .setMessage(R.string.logout_forms_warning_msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> mPresenter.onPendingFormsWarningConfirmed())
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.onPendingFormsWarningCancelled();
                    }
                }).show();
    }


    @Override
    public void showSssyIdButton() {
        showsssyIdMenu = true;
        // Invalidating the menu makes onCreateOptionsMenu run again, and this time it keeps
        // action_sssyid.
        supportInvalidateOptionsMenu();
    }

    private void bindTabs(int tabCount, boolean isIcUser) {
        // The adapter is set before setupWithViewPager so the tab layout builds its tabs from it.
        // The later notifyDataSetChanged inside setTabCountAndUser refreshes those tabs with the
        // new count and titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.setTabCountAndUser(tabCount, isIcUser);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.action_bug_report) {
            BugReportActivity.start(this, "Main");
            return true;
        } else if (itemId == R.id.action_sssyid) {
            openSssyIdPicker();
            return true;
        }
        // Any item not handled above goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void openSssyIdPicker() {
        SssyIdDialogFragment newFragment = SssyIdDialogFragment.newInstance();
        newFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The full menu is inflated and then trimmed; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.main, menu);
        if (!showsssyIdMenu) {
            menu.removeItem(R.id.action_sssyid);
        }
        return true;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @OnClick(R.id.tv_hard_code_location)
    public void onHardCodeLocationClicked() {
        // The label's current text is the only record of the mode, so the click reads it to decide
        // which way to switch.
        changeHardcodeLocation(tvHardCodeLocation.getText().toString());
    }

    private void changeHardcodeLocation(String text) {
        // Example: a label reading live_code_location switches to hard_code_location and sends
        // true; the reverse switch sends false. Text matching neither string changes nothing.
        if (text.equals(getString(R.string.live_code_location))) {
            tvHardCodeLocation.setText(getString(R.string.hard_code_location));
            // True means hardcode location mode is now active
            mPresenter.onHardCodeLocationModeClicked(true);
        } else if (text.equals(getString(R.string.hard_code_location))) {
            tvHardCodeLocation.setText(R.string.live_code_location);
            // False means locations are coming from GPS, hardcode location mode is not active
            mPresenter.onHardCodeLocationModeClicked(false);
        }
    }

    @Override
    public void showHardCodeLocationMode(boolean hardCodeLocationMode) {
        if (hardCodeLocationMode) {
            tvHardCodeLocation.setText(getString(R.string.hard_code_location));
        } else {
            tvHardCodeLocation.setText(R.string.live_code_location);
        }
    }

    @Override
    public void showAddDepartment(List<DepartmentList> departmentList) {
        // An empty list opens no dialog.
        if (departmentList.size() > 0) {
            showDepartment(departmentList);
        }
    }

    @Override
    public void updateDepartmentResponse(UpdateDepartmentResponse response) {

        // On success the result message is shown. If the dialog is showing, it is closed and the
        // year/season popup is requested next. On failure the error is shown and the dialog stays
        // open so the user can pick again.
        if (response.getStatus()) {
            showMessage(response.getData().getResult());
            if (dialog != null)
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    mPresenter.loadYearSeasonPopup();
                }
        } else {
            showMessage(response.getError());
        }
    }

    @Override
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    private void showDepartment(List<DepartmentList> departmentList) {
        // Every call builds a new dialog and replaces the field, so onDestroy and
        // updateDepartmentResponse only see the latest one.
        dialog = new Dialog(this);
        // Back and outside touches cannot close it; only a successful update in
        // updateDepartmentResponse dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.dialog_select_deparment);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A full-width, centred window with a transparent background, so only the layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnSave = dialog.findViewById(R.id.btnSave);
        Spinner spinner = dialog.findViewById(R.id.spinner);
        // The selected position has already been sent to the presenter through onSelectDepartment,
        // so Save only validates the name and asks for the update.
        btnSave.setOnClickListener(view -> {
            if (validateDepartment(department)) {
                mPresenter.updateDepartment();
            }
        });
        spinner.setAdapter(new DepartmentAdapter(this, departmentList));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The text kept here is what validateDepartment later compares against the default
                // name.
                department = parent.getSelectedItem().toString();
                mPresenter.onSelectDepartment(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        dialog.show();
    }

    private boolean validateDepartment(String name) {

        // The default placeholder name is rejected with a toast; any other name passes.
        if (name.equals(ConstantHelper.DEFAULT_DEPARTMENT_NAME)) {
            Toast.makeText(this, getString(R.string.department_msg), Toast.LENGTH_SHORT).show();
            return false;
        } else {

            return true;
        }
    }
}
