/*
 * Shows the seeds form for one record: it binds the layout, finds three spinners inside their
 * container views, and then attaches the presenter with the id from the launching intent. The
 * presenter drives the screen through the SeedsMvpView callbacks, which fill spinner options and
 * values, hide, mandate and set input types for fields from a CropConfig, and toggle the save
 * button and the seed variety name. User actions flow back the other way. Save collects trimmed
 * values and the stored device number, each crop variety pick is reported, and upload checks GPS
 * before asking the presenter for photos.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.CropConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUploadUtils;

import java.util.List;

import javax.inject.Inject;

public class SeedsActivity extends BaseImagesActivity implements SeedsMvpView {

    private static final String TAG = "SeedsActivity";

    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;

    @BindView(R.id.tv_lvl7)
    TextView tvLvl7;

    @BindView(R.id.tv_survey_no)
    TextView tvSurveyNo;

    @BindView(R.id.tv_cultivation_system)
    TextView tvCultivationSystem;

    @BindView(R.id.spinner_cultivation_system)
    View cultivationSpinnerContainer;

    @BindView(R.id.tv_crop_name)
    TextView tvCropName;

    @BindView(R.id.et_crop_name)
    EditText etCropName;

    @BindView(R.id.tv_crop_variety)
    TextView tvCropVariety;

    @BindView(R.id.spinner_crop_variety)
    View cropVarietySpinnerContainer;

    @BindView(R.id.tv_seed_variety_name)
    TextView tvSeedVarietyName;

    @BindView(R.id.et_seed_variety_name)
    EditText etSeedVarietyName;

    @BindView(R.id.tv_seed_variety_src)
    TextView tvSeedVarietySrc;

    @BindView(R.id.spinner_seed_variety_src)
    View seedVarietySpinnerContainer;

    @BindView(R.id.btn_save)
    TextView btnSave;

    @BindView(R.id.btn_upload_pictures)
    AppCompatIconButton btnUploadPictures;

    /**
     * The arrow images sit next to each spinner inside the same container; bindSpinners fills
     * them, and each is handed to CommonUtils.fixSpinner together with its spinner.
     */
    ImageView ivCultivationSpinner;
    ImageView ivCropVarietySpinner;
    ImageView ivSeedVarietySpinner;

    /**
     * These spinners are not bound by annotation but found inside their containers, so they stay
     * null until bindSpinners runs; every options and value setter below dereferences them.
     */
    Spinner cultivationSpinner;
    Spinner cropVarietySpinner;
    Spinner seedVarietySpinner;

    /**
     * Holds the last non-null device number reported through showDeviceIMEINumber; it stays null
     * until one arrives and is passed as it is with every save.
     */
    private String IMEINumber;

    @Inject
    SeedsMvpPresenter<SeedsMvpView> presenter;

    /**
     * Launches the form for a result under requestCode; the id is stored as KEY_FORM_ID and
     * onCreate reads it back to attach the presenter, while the caller receives RESULT_OK only
     * through finishActivityWithResult.
     */
    public static void start(Activity activity, String farmerId, int requestCode) {
        Intent intent = new Intent(activity, SeedsActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, farmerId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.form_2);
        setContentView(R.layout.form_seeds);
        // Binding has to follow setContentView, because ButterKnife looks up the annotated ids in
        // the inflated layout.
        ButterKnife.bind(this);

        // The presenter is attached last, so any view callback it makes finds the spinners already
        // located and the crop name label already marked mandatory.
        mandateFields();
        bindSpinners();
        presenter.onAttach(this, getIntent().getStringExtra(AppConstants.KEY_FORM_ID));
    }

    private void bindSpinners() {
        cultivationSpinner = FormUtils.findSpinner(cultivationSpinnerContainer);
        cropVarietySpinner = FormUtils.findSpinner(cropVarietySpinnerContainer);
        seedVarietySpinner = FormUtils.findSpinner(seedVarietySpinnerContainer);

        ivCultivationSpinner = FormUtils.findSpinnerImage(cultivationSpinnerContainer);
        ivCropVarietySpinner = FormUtils.findSpinnerImage(cropVarietySpinnerContainer);
        ivSeedVarietySpinner = FormUtils.findSpinnerImage(seedVarietySpinnerContainer);
    }

    @Override
    public void showDeviceIMEINumber(String IMEINumber) {
        super.showDeviceIMEINumber(IMEINumber);
        // A null report is ignored, so an earlier number is kept rather than cleared.
        if (IMEINumber != null) {
            this.IMEINumber = IMEINumber;
        }
    }

    private void mandateFields() {
        FormUtils.mandate(tvCropName);
    }

    @Override
    public void setCultivationSystemOptions(List<String> options) {
        // Each call replaces the adapter outright, which drops the previous selection; crop
        // variety and seed source below follow the same pattern.
        cultivationSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, options));
    }

    @Override
    public void setCultivationSystem(String value) {
        CommonUtils.fixSpinner(value, cultivationSpinner, ivCultivationSpinner, this);
    }

    @Override
    public void setCropVarietyOptions(List<String> options) {
        cropVarietySpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, options));
    }

    @Override
    public void setCropVariety(String value) {
        CommonUtils.fixSpinner(value, cropVarietySpinner, ivCropVarietySpinner, this);
    }

    @Override
    public void setSeedSourceOptions(List<String> options) {
        seedVarietySpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, options));
    }

    @Override
    public void setSeedSource(String value) {
        CommonUtils.fixSpinner(value, seedVarietySpinner, ivSeedVarietySpinner, this);
    }

    @Override
    public void hideSeedVarietyName() {
        toggleSeedVarietyNameVisibility(false);
    }

    @Override
    public void showSeedVarietyName() {
        toggleSeedVarietyNameVisibility(true);
    }

    @Override
    public void hideSaveButton() {
        btnSave.setVisibility(View.GONE);
    }

    @Override
    public void fixSeedVarietyName(String value) {
        CommonUtils.freezeTextView(value, etSeedVarietyName);
    }

    @Override
    public void showSaveButton() {
        btnSave.setVisibility(View.VISIBLE);
    }

    /**
     * The label and the input are switched together, and GONE rather than INVISIBLE removes both
     * from the layout so the rows below close up.
     */
    private void toggleSeedVarietyNameVisibility(boolean isVisible) {
        tvSeedVarietyName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        etSeedVarietyName.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishActivityWithResult() {
        // The result is set before finish so that the activity that called start with its request
        // code receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void openBugReportScreen() {
        // The bug report screen is tagged with the fixed string "Form Seeds".
        BugReportActivity.start(this, "Form Seeds");
    }

    @Override
    public BaseImagesMvpPresenter<? extends BaseImagesMvpView> getImagesPresenter() {
        return presenter;
    }

    @Override
    public void hideFieldsByConfig(CropConfig cropConfig) {
        // Crop variety goes through its own method so that its selection listener is attached only
        // when the field survives the config.
        FormUtils.hideFieldsByConfig(cropConfig.getCultivationSystemConfig(), tvCultivationSystem, cultivationSpinnerContainer);
        FormUtils.hideFieldsByConfig(cropConfig.getSeedVarietySourceConfig(), tvSeedVarietySrc, seedVarietySpinnerContainer);
        hideCropVarietyByConfig(cropConfig.getCropVarietyConfig());
    }

    /**
     * After the config may have hidden the label and the container, the listener is attached only
     * if the container is still VISIBLE, so a hidden crop variety never reports selections to the
     * presenter.
     */
    public void hideCropVarietyByConfig(Config config) {
        FormUtils.hideFieldsByConfig(config, tvCropVariety, cropVarietySpinnerContainer);
        if (cropVarietySpinnerContainer.getVisibility() == View.VISIBLE)
            setupCropVarietySpinner(cropVarietySpinner);
    }

    public void setupCropVarietySpinner(Spinner spinner){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection sends the trimmed text of the spinner's current item, not its
                // position, to the presenter.
                presenter.onCropVarietySelected(FormUtils.getTrimmedSpinnerItem(spinner));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void mandateFieldsByConfig(CropConfig cropConfig, String cropCode) {
        FormUtils.mandate(cropConfig.getCultivationSystemConfig(), tvCultivationSystem);
        FormUtils.mandate(cropConfig.getCropVarietyConfig(), tvCropVariety);
        FormUtils.mandate(cropConfig.getSeedVarietySourceConfig(), tvSeedVarietySrc);
        // The seed variety name is left unmandated for crop code "09", compared without case, and
        // every other code follows the config; cropCode must be non-null, or this line throws
        // NullPointerException.
        if(!cropCode.equalsIgnoreCase("09"))
            FormUtils.mandate(cropConfig.getSeedVarietyNameConfig(), tvSeedVarietyName);
    }

    @Override
    public void applyInputTypesByConfig(CropConfig cropConfig) {
        // The input type of the seed variety name field comes from its config entry through
        // FormUtils.getInputType.
        etSeedVarietyName.setInputType(
                FormUtils.getInputType(cropConfig.getSeedVarietyNameConfig())
        );
    }

    @Override
    public void setExperimentNumber(String expNumber) {
        tvExpNo.setText(CommonUtils.formatExperimentNumber(this, expNumber));
    }

    @Override
    public void setHeaderValues(String villageName, String khataNumber) {
        // Each header line formats its value into a string resource and then shades only that
        // value in gray inside the resulting text.
        tvLvl7.setText(CommonUtils.highLightTextPart(getString(R.string.village_name_value, villageName), villageName, getResources().getColor(R.color.gray)));
        tvSurveyNo.setText(CommonUtils.highLightTextPart(getString(R.string.khata_num_value, khataNumber), khataNumber, getResources().getColor(R.color.gray)));
    }

    @Override
    public void setCropName(String cropName) {
        etCropName.setText(cropName);
    }

    /**
     * Values are read at click time: the three spinners through getTrimmedSpinnerItem, the name
     * field trimmed, and the device number as last stored, which may be null. The argument order
     * must match onSaveClicked: cultivation system, crop variety, seed variety name, seed source,
     * device number.
     */
    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        presenter.onSaveClicked(
                FormUtils.getTrimmedSpinnerItem(cultivationSpinner),
                FormUtils.getTrimmedSpinnerItem(cropVarietySpinner),
                etSeedVarietyName.getText().toString().trim(),
                FormUtils.getTrimmedSpinnerItem(seedVarietySpinner),IMEINumber
        );
    }

    @Override
    public void disableUploadButton() {
        btnUploadPictures.setEnabled(false);
    }

    @Override
    @OnClick(R.id.btn_upload_pictures)
    public void onUploadPicturesClicked() {
        // Photos are requested only when the GPS check passes; otherwise a long toast asks the
        // user to turn on location and nothing else happens.
        if (ImageUploadUtils.checkGPS(this)) {
            presenter.onAddPhotosClicked(false, 2);
        } else {
            Toast.makeText(this,"Please turn on location",Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onRetryClick() {
        // Location updates are restarted before the same GPS check is repeated, so a retry after
        // the user enables location can go on to the photo request.
        startLocationUpdates();
        onUploadPicturesClicked();
    }

    @Override
    public boolean useToolbar() {
        return true;
    }
}
