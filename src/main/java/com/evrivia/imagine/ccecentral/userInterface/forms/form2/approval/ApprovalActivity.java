/*
 * Shows the form 2 approval screen for one form. It has a header with the experiment number,
 * village and khata number, inputs for supervisor name, phone and designation, and a village
 * committee toggle. The form id arrives as an intent extra and goes to the presenter on attach.
 * The presenter then fills, freezes or hides fields through the ApprovalMvpView methods. Phone
 * edits reach the presenter as they are typed. The save button sends the trimmed inputs, the
 * toggle state and the last reported device IMEI, and a finished save returns RESULT_OK to the
 * starting activity.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import javax.inject.Inject;

public class ApprovalActivity extends BaseActivity implements ApprovalMvpView {

    @Inject
    ApprovalMvpPresenter<ApprovalMvpView> presenter;

    /**
     * Holds the last non-null IMEI passed to showDeviceIMEINumber. It stays null until one
     * arrives, and save sends it as it is.
     */
    private String IMEINumber;

    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;

    @BindView(R.id.tv_lvl7)
    TextView tvLvl7;

    @BindView(R.id.tv_survey_no)
    TextView tvSurveyNo;

    @BindView(R.id.tv_supervisor_name)
    TextView tvSupervisorName;

    @BindView(R.id.et_supervisor_name)
    EditText etSupervisorName;

    @BindView(R.id.tv_supervisor_phone)
    TextView tvSupervisorPhone;

    @BindView(R.id.et_supervisor_phone)
    EditText etSupervisorPhone;

    @BindView(R.id.tv_supervisor_designation)
    TextView tvSupervisorDesignation;

    @BindView(R.id.et_supervisor_designation)
    EditText etSupervisorDesignation;

    @BindView(R.id.card_village_committee)
    CardView cardVillageCommittee;

    @BindView(R.id.village_committee_present)
    ToggleSwitch villageCommitteePresent;

    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * Starts the screen for a result, so the caller's onActivityResult sees formRequest and, after
     * a save, RESULT_OK.
     */
    public static void start(Activity activity, String formId, int formRequest) {
        Intent intent = new Intent(activity, ApprovalActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, formId);
        activity.startActivityForResult(intent, formRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.form_2);
        setContentView(R.layout.form_approval);
        // Binding must come before onAttach, since the presenter may call view setters that use
        // the bound fields right away.
        ButterKnife.bind(this);
        presenter.onAttach(this, getIntent().getStringExtra(AppConstants.KEY_FORM_ID));
    }

    @Override
    public void showDeviceIMEINumber(String IMEINumber) {
        super.showDeviceIMEINumber(IMEINumber);
        // A null IMEI leaves the earlier value in place rather than clearing it.
        if (IMEINumber != null) this.IMEINumber = IMEINumber;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown runs, so it stops calling into this
        // view first.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {

    }

    @Override
    public void setExperimentNumber(String experimentNumber) {
        tvExpNo.setText(CommonUtils.formatExperimentNumber(this, experimentNumber));
    }

    @Override
    public void showSupervisorPhoneError(int errorResId) {
        etSupervisorPhone.setError(getString(errorResId));
    }

    @Override
    public void finishActivityWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setSupervisorName(String supervisorName) {
        // The name is passed through CommonUtils.freezeTextView instead of being set on the input
        // directly; the phone and designation setters below do the same.
        CommonUtils.freezeTextView(supervisorName, etSupervisorName);
    }

    @Override
    public void setSupervisorMobile(String supervisorMobile) {
        CommonUtils.freezeTextView(supervisorMobile, etSupervisorPhone);
    }

    @Override
    public void setSupervisorDesignation(String supervisorDesignation) {
        CommonUtils.freezeTextView(supervisorDesignation, etSupervisorDesignation);
    }

    @Override
    public void hideSaveButton() {
        btnSave.setVisibility(View.GONE);
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @OnTextChanged(R.id.et_supervisor_phone)
    void onSupervisorPhoneChanged(CharSequence phone) {
        presenter.onSupervisorPhoneChanged(phone);
    }


    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        // Position 0 of the toggle counts as present, matching setVillageCommitteePresent, where
        // true selects position 0 and false position 1.
        presenter.onSaveClicked(FormUtils.getTrimmedText(etSupervisorName),
                FormUtils.getTrimmedText(etSupervisorPhone),
                FormUtils.getTrimmedText(etSupervisorDesignation),
                villageCommitteePresent.getCheckedTogglePosition() == 0,
                IMEINumber);
    }

    @Override
    public void setHeaderValues(String level7, String surveyNo) {
        // Only the inserted value inside each formatted string is highlighted, in the gray colour.
        tvLvl7.setText(CommonUtils.highLightTextPart(getString(R.string.village_name_value, level7), level7, getResources().getColor(R.color.gray)));
        tvSurveyNo.setText(CommonUtils.highLightTextPart(getString(R.string.khata_num_value, surveyNo), surveyNo, getResources().getColor(R.color.gray)));
    }

    @Override
    public void mandateSupervisorFields() {
        FormUtils.mandate(tvSupervisorName, tvSupervisorPhone, tvSupervisorDesignation);
    }

    @Override
    public void showVillageCommitteeField() {
        cardVillageCommittee.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVillageCommitteePresent(Boolean isPresent) {
        // A null flag hides the card and leaves the toggle position as it was. The toggle is
        // disabled in every case, so the user cannot change a value set here.
        cardVillageCommittee.setVisibility(isPresent == null ? View.GONE : View.VISIBLE);
        if (isPresent != null) {
            villageCommitteePresent.setCheckedTogglePosition(isPresent ? 0 : 1);
        }
        CommonUtils.disableToggleSwitch(villageCommitteePresent);
    }

    @Override
    public void clearSupervisorPhoneError() {
        etSupervisorPhone.setError(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and the bug report item opens the bug report screen
        // labelled "Form Approval". Other items go on to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_bug_report:
                BugReportActivity.start(this, "Form Approval");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
