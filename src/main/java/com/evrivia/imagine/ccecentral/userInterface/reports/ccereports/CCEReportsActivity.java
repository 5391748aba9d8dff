/*
 * A screen that filters CCE counts by district, crop and IU, shows the counts per status and
 * downloads a report file. Spinner selections and button clicks go to the injected presenter,
 * which calls back through the view methods to fill the spinners, show or hide results and open
 * dialogs. Visibility of the results card acts as screen state: while it is visible the filters
 * are locked and the show button reads as a reset. That visibility is sent back to the presenter
 * on each show click. The presenter is attached at the end of onCreate and detached in onDestroy.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.CCEReports;
import com.evrivia.imagine.ccecentral.notification.CCEFileProvider;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.AppUtils;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class CCEReportsActivity extends BaseActivity implements CCEReportsMvpView, HasSupportFragmentInjector {
    private static final String TAG = "CCEReportsActivity";

    @BindView(R.id.btn_download_report)
    Button btnDownloadReport;

    @BindView(R.id.cv_results)
    CardView cvResults;

    /**
     * Only the container is bound from the layout. The Spinner and its icon inside it are looked
     * up in bindSpinners; the district and IU fields below follow the same pattern.
     */
    @BindView(R.id.spinner_crop)
    View cropSpinnerContainer;
    Spinner cropSpinner;
    ImageView cropSpinnerImage;

    @BindView(R.id.spinner_district)
    View districtSpinnerContainer;
    Spinner districtSpinner;
    ImageView districtSpinnerImage;

    @BindView(R.id.spinner_iu)
    View iuSpinnerContainer;
    Spinner iuSpinner;
    ImageView iuSpinnerImage;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_approved_cce)
    TextView tvApprovedCce;

    @BindView(R.id.tv_objected_cce)
    TextView tvObjectedCce;

    @BindView(R.id.tv_pending_cce)
    TextView tvPendingCce;

    @BindView(R.id.tv_rejected_cce)
    TextView tvRejectedCce;

    @BindView(R.id.tv_iu_crop)
    TextView tvIuCrop;

    @BindView(R.id.tv_part_1)
    TextView tvPart1;

    @BindView(R.id.btn_show_report)
    LinearLayout btnShowReport;

    @BindView(R.id.tv_show_report)
    TextView tvShowReport;

    @BindView(R.id.tv_crop)
    TextView tvCrop;

    @BindView(R.id.tv_iu)
    TextView tvIu;

    @BindView(R.id.tv_district)
    TextView tvDistrict;

    /**
     * Assigned by CCEReportsActivity_MembersInjector.
     */
    @Inject
    CCEReportsMvpPresenter<CCEReportsMvpView> presenter;

    @BindColor(R.color.colorPrimary)
    int primaryColor;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    public static void start(Context context) {
        Intent starter = new Intent(context, CCEReportsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cce_reports);
        // Binding must come before bindSpinners and mandateFields, because both read the bound
        // containers and labels, which are null until this call.
        ButterKnife.bind(this);
        bindSpinners();
        mandateFields();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Attached last, after the spinners and their listeners exist, so any view method the
        // presenter calls finds them initialised.
        presenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    private void bindSpinners() {
        iuSpinner = FormUtils.findSpinner(iuSpinnerContainer);
        cropSpinner = FormUtils.findSpinner(cropSpinnerContainer);
        districtSpinner = FormUtils.findSpinner(districtSpinnerContainer);

        iuSpinnerImage = findSpinnerImage(iuSpinnerContainer);
        cropSpinnerImage = findSpinnerImage(cropSpinnerContainer);
        districtSpinnerImage = findSpinnerImage(districtSpinnerContainer);

        cropSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                presenter.onCropSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The spinner's current enabled state is sent along with the position; it is set by
        // setDistricts or toggleShowReports.
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                presenter.onDistrictSelected(position, districtSpinner.isEnabled());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private ImageView findSpinnerImage(View spinnerContainer) {
        // A null container yields a null icon instead of a lookup.
        if (spinnerContainer == null) {
            return null;
        }

        return spinnerContainer.findViewById(R.id.iv_spinner);
    }

    private void mandateFields() {
        FormUtils.mandate(tvIu, tvCrop, tvDistrict);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The bug report action opens BugReportActivity labelled with this screen's name. Every
        // other item falls through to the superclass.
        if (id == R.id.action_bug_report) {

            // go to bug report activity
            BugReportActivity.start(this, "CCE Reports");

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_show_report)
    void onShowReportClicked() {
        // Sends the trimmed IU and crop selections, whether the results card is visible (the same
        // state toggleShowReports sets), and whether the district spinner is enabled.
        presenter.onShowReportClicked(FormUtils.getTrimmedSpinnerItem(iuSpinner), FormUtils.getTrimmedSpinnerItem(cropSpinner), cvResults.getVisibility() == View.VISIBLE, districtSpinner.isEnabled());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void setIuNames(List<String> ius) {
        iuSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, ius));
    }

    @Override
    public void setCrops(List<String> crops) {
        cropSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, crops));
    }

    @Override
    public void showResult(String iuName, String cropName, CCEReports cceReports) {

        String iuAndCrop = getString(R.string.iu_and_crop, iuName, cropName);
        AppLogger.d(TAG, "iuAndCrop: " + iuAndCrop);

        // Colours the IU and crop names inside the formatted sentence with the primary colour. The
        // debug logs print the text before and after the spans are applied.
        CharSequence spannableString = CommonUtils.getForegroundSpan(iuAndCrop, primaryColor, iuName, cropName);

        AppLogger.d(TAG, "spannableString: " + spannableString);

        tvIuCrop.setText(spannableString);

        // Each count goes through String.valueOf because passing a bare int to setText would be
        // read as a string resource id.
        tvPart1.setText(String.valueOf(cceReports.getStage1()));
        tvPendingCce.setText(String.valueOf(cceReports.getPending()));
        tvApprovedCce.setText(String.valueOf(cceReports.getApproved()));
        tvObjectedCce.setText(String.valueOf(cceReports.getObjected()));
        tvRejectedCce.setText(String.valueOf(cceReports.getRejected()));

        // Switches the screen into result mode, which locks the filters.
        toggleShowReports(true);
    }

    @Override
    public void hideResults() {
        toggleShowReports(false);
    }

    @Override
    public void clearSpinners() {
        // Resets crop and IU to their first items, then removes the IU adapter. The IU spinner
        // stays empty until setIuNames supplies a list. The district spinner is left as it is.
        cropSpinner.setSelection(0);
        iuSpinner.setSelection(0);
        iuSpinner.setAdapter(null);
    }

    @Override
    public void showNotification(File file) {
        CCEFileProvider.showReportDownloadedNotification(file, this);
    }

    @Override
    public boolean hasHandlerForFile(File file) {
        return CCEFileProvider.hasHandlerForFile(file, this);
    }

    @Override
    public void showFileNotSupportedDialog(final File file) {
        // Both the message and the Play Store search use the extension that CCEFileProvider takes
        // from the file name. Cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.file_not_supported_msg, CCEFileProvider.getFileExtension(file.getName())))
                .setPositiveButton(android.R.string.search_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        AppUtils.openPlayStoreSearch(CCEFileProvider.getFileExtension(file.getName()), CCEReportsActivity.this);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void setDistricts(List<String> districts, boolean enable) {
        districtSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, districts));
        // The enabled flag applies at once, but toggleShowReports overrides it whenever results
        // are shown or hidden.
        districtSpinner.setEnabled(enable);
    }

    /**
     * Switches between filter mode and result mode. With visible true, the card shows, the button
     * gets the primary pill with white text reading reset filter, and all three spinners are
     * disabled with light gray icons. With visible false, the card is gone, the button reads show
     * report in the primary colour, and the spinners are enabled with black icons.
     */
    private void toggleShowReports(boolean visible) {
        cvResults.setVisibility(visible ? View.VISIBLE : View.GONE);
        btnShowReport.setBackgroundResource(visible ? R.drawable.pill_primary : R.drawable.bug_report_pill);
        tvShowReport.setText(visible ? R.string.reset_filter : R.string.show_report);
        tvShowReport.setTextColor(getResources().getColor(visible ? R.color.white : R.color.colorPrimary));
        iuSpinner.setEnabled(!visible);
        cropSpinner.setEnabled(!visible);
        // On every hide this enables the district spinner, whatever enable flag setDistricts last
        // received.
        districtSpinner.setEnabled(!visible);
        iuSpinnerImage.setColorFilter(getResources().getColor(visible ? R.color.light_gray : R.color.black));
        cropSpinnerImage.setColorFilter(getResources().getColor(visible ? R.color.light_gray : R.color.black));
        districtSpinnerImage.setColorFilter(getResources().getColor(visible ? R.color.light_gray : R.color.black));
    }

    @OnClick(R.id.btn_download_report)
    public void onDownloadReportClicked() {
        // Only IU and crop are sent; the district selection is not part of the download call from
        // this screen.
        presenter.onDownloadReportClicked(FormUtils.getTrimmedSpinnerItem(iuSpinner), FormUtils.getTrimmedSpinnerItem(cropSpinner));
    }

    @OnClick(R.id.tv_change_sssy_id)
    public void onChangeSssyIdClicked() {
        presenter.onChangeSssyIdClicked();
    }

    @Override
    public void showSSSyIdPicker() {
        SssyIdDialogFragment dialogFragment = SssyIdDialogFragment.newInstance();
        // The activity itself receives the saved id, through onSssyIdSaved.
        dialogFragment.setSssyIdSaveListener(this);
        dialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void clearCrops() {
        cropSpinner.setAdapter(null);
    }

    @Override
    public void resetDistrict() {
        // Selecting the first district fires the district listener if the selection actually
        // changes.
        districtSpinner.setSelection(0);
    }

    @Override
    public void showNoCropsDialog() {
        showDialog(getString(R.string.no_crop_available_in_district));
    }

    @Override
    public void showNoIUsDialog() {
        showDialog(getString(R.string.iu_not_available_in_crop));
    }

    private void showDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        // Only the district spinner's enabled state is forwarded; the saved id itself is not
        // passed on.
        presenter.onSssyIdSaved(districtSpinner.isEnabled());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments hosted by this activity get their Dagger injector from here.
        return fragmentAndroidInjector;
    }
}
