/*
 * Hosts the weighing form, as Form 2 or, in post-harvest mode, Form 3. The presenter holds the
 * form logic and drives the screen through the view methods here: it adds a stage card per crop
 * picking stage, switches fields on and off and shows errors. Only the editable stage card becomes
 * the current stage, and most view calls are forwarded to it. Edits on that card come back through
 * the weighing callbacks and go straight to the presenter. Save reads every value from the card
 * and the final fields and sends them to the presenter, which may then ask for a confirmation
 * dialog before saving.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.network.model.WeighingConfig;
import com.evrivia.imagine.ccecentral.userInterface.base.DatePickerCallback;
import com.evrivia.imagine.ccecentral.userInterface.base.DatePickerFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUploadUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Screen for the weighing form; it renders the form and forwards input to the presenter, with
 * stage-level widgets owned by StageViewHolder instances and only the final yield, production and
 * remarks fields bound here.
 */
public class WeighingActivity extends BaseImagesActivity implements WeighingMvpView, DatePickerCallback {

    private static final String TAG = "WeighingActivity";
    /**
     * Intent extra key for the post-harvest flag; the same key is read in onCreate and passed on
     * to every StageViewHolder.
     */
    private static final String POST_HARVEST = "POST_HARVEST";
    /**
     * Request code given to the date picker so that onDateSelected can tell the dry-weight date
     * apart from any other date result.
     */
    public static final int CODE_DATE = 5;

    /**
     * Opens the form for a result; finishActivityWithResult later returns RESULT_OK to the
     * caller's requestCode.
     */
    public static void start(Activity context, String formId, int requestCode, boolean isPostHarvest) {
        Intent intent = new Intent(context, WeighingActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, formId);
        intent.putExtra(POST_HARVEST, isPostHarvest);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openBugReportScreen() {
        BugReportActivity.start(this,"Form Weighing");
    }


    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.cards_container)
    LinearLayout cardsContainer;
    @BindView(R.id.card_final_fields)
    CardView cardFinalFields;
    @BindView(R.id.ll_avg_yield)
    LinearLayout llAvgYield;
    @BindView(R.id.et_avg_yield)
    EditText etAvgYield;
    @BindView(R.id.spinner_yield_unit)
    View yieldUnitSpinnerContainer;
    @BindView(R.id.cce_production)
    ToggleSwitch cceProduction;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.btn_upload_pictures)
    AppCompatIconButton btnUploadPictures;
    @BindView(R.id.tv_cce_production)
    TextView tvCceProduction;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_avg_yield)
    TextView tvAvgYield;
    @BindView(R.id.tv_survey_no)
    TextView tvSurveyNo;
    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;
    @BindView(R.id.tv_lvl7)
    TextView tvLvl7;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    @Inject
    WeighingMvpPresenter<WeighingMvpView> presenter;
    @Inject
    DataManager dataManager;

    /**
     * The one stage card that accepts input, or null when every stage was added read-only; all
     * forwarding methods and Save are no-ops while it is null.
     */
    private StageViewHolder currentStageViewHolder;
    /**
     * Kept so dismissYield500Dialog can close the dialog that showYield500Dialog opened.
     */
    private AlertDialog yieldDialog;
    Spinner yieldUnitSpinner;
    ImageView ivYieldUnitSpinner;
    /**
     * Last non-null IMEI reported through showDeviceIMEINumber; it stays null until one arrives
     * and is sent with Save as is.
     */
    private String IMEINumber;
    /**
     * Set once in onCreate from the intent and handed to every StageViewHolder, which receives it
     * as its last argument.
     */
    private boolean isPostHarvest=false;

    /**
     * The images base class talks to the presenter through this accessor, so the weighing
     * presenter also serves as the images presenter.
     */
    @Override
    public BaseImagesMvpPresenter<? extends BaseImagesMvpView> getImagesPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the flag through getExtras(), so the intent must carry extras, as start() always
        // puts them.
        isPostHarvest = getIntent().getExtras().getBoolean(POST_HARVEST);
        if (isPostHarvest){
            setToolBarTitle(R.string.form_3);
        }else {
            setToolBarTitle(R.string.form_2);
        }
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in this layout.
        setContentView(R.layout.form_weighing);
        ButterKnife.bind(this);

        // The spinner and its arrow image sit inside the bound container, so they can only be
        // found after binding.
        yieldUnitSpinner = FormUtils.findSpinner(yieldUnitSpinnerContainer);
        ivYieldUnitSpinner=FormUtils.findSpinnerImage(yieldUnitSpinnerContainer);
        // Attaching comes last, so every bound view and the spinner already exist before the
        // presenter receives this view.
        presenter.onAttach(this, getIntent().getStringExtra(AppConstants.KEY_FORM_ID),
                getIntent().getBooleanExtra(POST_HARVEST, false));
    }

    @Override
    public void showDeviceIMEINumber(String imeiNumber) {
        super.showDeviceIMEINumber(imeiNumber);
        // A null IMEI does not overwrite one reported earlier.
        if (imeiNumber != null) {
            this.IMEINumber = imeiNumber;
        }
    }

    @Override
    public void setYieldUnits(List<String> units) {
        AppLogger.d(TAG, units);
        yieldUnitSpinner.setAdapter(new DefaultSpinnerAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, units));
        // When two or more units exist, the second one (index 1) is preselected; with a single
        // unit the spinner keeps its default first item.
        if (units.size() >= 2) {
            yieldUnitSpinner.setSelection(1);
        }
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    public void finishActivityWithResult() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void showFinalFields() {
        cardFinalFields.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideFinalFields() {
        cardFinalFields.setVisibility(View.GONE);

    }

    @Override
    public void setExperimentNumber(String experimentNumber) {
        tvExpNo.setText(CommonUtils.formatExperimentNumber(this, experimentNumber));
    }

    /**
     * Inflates a stage card for one picking stage and builds its StageViewHolder from the stage
     * settings passed in by the presenter.
     */
    @Override
    public void addPickingViewHolder(int currentStage, boolean isStageIndexed, boolean hasTrees, boolean editable, boolean showPickingCheckBox, CropPickingStage cropPickingStage,
                                     String areaUnit, String driageRatio, boolean isDriageStoredInPercentage, boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions,
                                     boolean isDryWeightEditable, boolean showAgentPresentOtherPlacesToggle, Map<String, String> weightUnitDefaults) {
        // attachToRoot is false so the layout params come from the container while the view is
        // added by hand below at a chosen index.
        View view = getLayoutInflater().inflate(R.layout.crop_picking_stage, cardsContainer, false);
        StageViewHolder stageViewHolder = new StageViewHolder(dataManager, view, currentStage, isStageIndexed, hasTrees, editable, showPickingCheckBox, cropPickingStage,
                areaUnit, isDriageStoredInPercentage, isDryWeightStoredInTwoPrecisions, isGreenWeightStoredInTwoPrecisions, isDryWeightEditable, showAgentPresentOtherPlacesToggle, weightUnitDefaults,isPostHarvest);
        // The driage ratio is fixed only when it is non-empty and not exactly "0"; the test is a
        // string match, so "0.0" still counts as a value and gets fixed.
        if (!CommonUtils.isEmpty(driageRatio) && !isDriageZero(driageRatio)) {
            stageViewHolder.fixDriage(driageRatio);
        }
        // Only a card that is editable, or whose dry weight is editable, reports edits and becomes
        // the current stage; if several qualify, the last one added wins.
        if (editable || isDryWeightEditable) {
            stageViewHolder.setWeighingCallbacks(this);
            currentStageViewHolder = stageViewHolder;
        }
        // Index 0 puts each new card at the top, so a card added later appears above the ones
        // added before it, e.g. stages added as 1, 2, 3 show as 3, 2, 1.
        cardsContainer.addView(view, 0);
    }

    private boolean isDriageZero(String driageRatio) {
        return "0".equals(driageRatio);
    }

    @Override
    public void showDriageError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showDriageError();
        }
    }

    @Override
    public void clearMoisture() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.clearMoisture();
        }
    }


    @Override
    public void setDryWeight(String dryWeight) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.setDryWeight(dryWeight);
        }
    }

    /**
     * Clearing is done by setting a null dry weight on the current card.
     */
    @Override
    public void clearDryWeight() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.setDryWeight(null);
        }
    }

    @Override
    public void showInvalidWetWeightError(String errorMessage) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showInvalidWetWeightError(errorMessage);
        }
    }

    @Override
    public void updateMoisture(String moisture) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.updateMoisture(moisture);
        }
    }

    @Override
    public void showDryWeightError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showDryWeightError();
        }
    }

    @Override
    public void hideDryWeightError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideDryWeightError();
        }
    }

    @Override
    public void invalidDryWeightError(String errorMessage) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.invalidDryWeightError(errorMessage);
        }
    }

    @Override
    public void showMoistureError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showMoistureError();
        }
    }

    @Override
    public void hideMoistureError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideMoistureError();
        }
    }

    @Override
    public void showFruitsError(String errorMessage) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showFruitsError(errorMessage);
        }
    }

    @Override
    public void hideFruitsError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideFruitsError();
        }
    }

    @Override
    public void showTreesError(String errorMessage) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showTreesError(errorMessage);
        }
    }

    @Override
    public void hideTreesError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideTreesError();
        }
    }

    @Override
    public void clearAndHideDriageRatio() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideDriageRatio();
        }
    }

    @Override
    public void showDriageRatio() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showDriageRatio();
        }
    }

    @Override
    public void updateMoistureVisibility(boolean visible) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.updateMoistureVisibility(visible);
        }
    }

    @Override
    public void setDryWeightFocusable(boolean focusable) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.setDryWeightFocusable(focusable);
        }
    }

    @Override
    public void removeMandateDryWeight() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.removeMandateDryWeight();
        }
    }

    @Override
    public void removeMandateDryWeightDate() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.removeMandateDryWeightDate();
        }
    }

    @Override
    public void clearAndDisableDryWeight() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.clearAndDisableDryWeight();
        }
    }

    @Override
    public void removeMandateDriage() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.removeMandateDriage();
        }
    }

    @Override
    public void removeMandateMoisture() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.removeMandateMoisture();
        }
    }

    @Override
    public void mandateDryWeight() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.mandateDryWeight();
        }
    }

    @Override
    public void mandateDryWeightDate() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.mandateDryWeightDate();
        }
    }

    @Override
    public void mandateDriage() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.mandateDriage();
        }
    }

    @Override
    public void mandateMoisture() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.mandateMoisture();
        }
    }

    /**
     * Yield errors go on the yield field of this activity, not on the stage card, so they work
     * even with no current stage.
     */
    @Override
    public void hideYieldError() {
        etAvgYield.setError(null);
    }

    @Override
    public void removeDryWeightError() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.removeDryWeightError();
        }
    }

    @Override
    public void showYieldError(String errorMessage) {
        etAvgYield.setError(errorMessage);
    }

    /**
     * Opens a date picker bounded by minDate and maxDate; the picked date returns through
     * onDateSelected with CODE_DATE.
     */
    @Override
    public void showDryWeightDatePicker(String initialDate, Long minDate, Long maxDate) {
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setCallback(this, CODE_DATE, initialDate);
        fragment.setMinDate(minDate);
        fragment.setMaxDate(maxDate);
        fragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void setDryWeightDate(String dateString) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.setDryWeightDate(dateString);
        }
    }

    /**
     * Segments are sized from the remarks field's current width, and the first option is then
     * checked as the default.
     */
    @Override
    public void setProductionOptions(ArrayList<String> options) {
        addSegmentedOptions(options, cceProduction, etRemarks.getWidth());
        cceProduction.setCheckedTogglePosition(0, true);
    }

    /**
     * Shows a stored yield as read-only and gives its row the disabled background.
     */
    @Override
    public void setAverageYield(String avgYield) {
        CommonUtils.freezeTextView(avgYield, etAvgYield);
        llAvgYield.setBackgroundResource(R.drawable.edittext_bg_disabled);
    }

    @Override
    public void setRemarks(String remarks) {
        CommonUtils.freezeTextView(remarks, etRemarks);
    }

    /**
     * Only a non-null, non-negative value selects a segment, but the switch is disabled in every
     * case, so a null value leaves the default choice shown and locked.
     */
    @Override
    public void setProduction(Integer prodValue) {
        if (prodValue != null && prodValue >= 0) {
            cceProduction.setCheckedTogglePosition(prodValue);
        }
        CommonUtils.disableToggleSwitch(cceProduction);
    }

    @Override
    public void hideSaveButton() {
        btnSave.setVisibility(View.GONE);
    }

    /**
     * Of the config, only the yield setting is used here; the stage fields are not affected by
     * this method.
     */
    @Override
    public void hideFieldsByConfig(WeighingConfig config) {
        FormUtils.hideFieldsByConfig(config.getYieldConfig(), tvAvgYield, llAvgYield);
    }

    @Override
    public void mandateFieldsByConfig(WeighingConfig config) {
        FormUtils.mandate(config.getYieldConfig(), tvAvgYield);
    }

    @Override
    public void applyInputTypesByConfig(WeighingConfig config) {
        etAvgYield.setInputType(FormUtils.getInputType(config.getYieldConfig()));
    }

    /**
     * Start of the callbacks from the current stage card; each one passes its input to the
     * presenter unchanged, and the presenter replies through the view methods above.
     */
    @Override
    public void onDriageChanged(CharSequence charSequence) {
        presenter.onDriageChanged(charSequence);
    }

    /**
     * The hash code is passed along so the presenter can tell which field instance the text came
     * from.
     */
    @Override
    public void onGreenWeightChanged(CharSequence charSequence, int hashCode) {
        presenter.onGreenWeightChanged(charSequence, hashCode);
    }

    @Override
    public void onDryWeightChanged(CharSequence charSequence, CharSequence charSequence1, int hashCode) {
        presenter.onDryWeightChanged(charSequence, charSequence1, hashCode);
    }

    @Override
    public void onMoistureChanged(CharSequence charSequence) {
        presenter.onMoistureChanged(charSequence);
    }

    @Override
    public void onFruitsChanged(CharSequence charSequence) {
        presenter.onFruitsChanged(charSequence);
    }

    @Override
    public void onTreesChanged(CharSequence charSequence) {
        presenter.onTreesChanged(charSequence);
    }

    @Override
    public void onDriageDisabled() {
        presenter.onDriageDisabled();
    }

    @Override
    public void onDriageEnabled() {
        presenter.onDriageEnabled();
    }

    @Override
    public void onDriageNotApplicable() {
        presenter.onDriageNotApplicable();
    }

    @Override
    public void onFurtherPickingCheckedChanged(boolean isChecked) {

        presenter.onFurtherPickingCheckedChanged(isChecked);
    }

    @Override
    public void onDriedAtOherPlaces() {
        presenter.onDriedAtOherPlaces();
    }

    @Override
    public void onDriedAtField() {
        presenter.onDriedAtField();
    }

    @Override
    public void onDryWeightDateClicked(String currentValue) {

        presenter.onDryWeightDateClicked(currentValue);
    }

    @Override
    public void onAgentPresentToggled(boolean isAgentPresent, boolean isPrimaryAgent) {
        presenter.onAgentPresentToggled(isAgentPresent, isPrimaryAgent);
    }

    @Override
    public void onAgentPhoneChanged(CharSequence input) {
        presenter.onAgentPhoneChanged(input);
    }

    /**
     * Gathers the full form state, stage fields from the current card and final fields from this
     * screen, and hands it to the presenter for validation and saving.
     */
    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        // With no editable stage there is nothing to save, so the click is ignored.
        if (currentStageViewHolder!=null){
            presenter.onSaveClicked(currentStageViewHolder.getDriagePosition(),
                    currentStageViewHolder.getStage(),
                    currentStageViewHolder.getDryWeightDate(),
                    currentStageViewHolder.getDriedAtField(),
                    currentStageViewHolder.getDriageEnabled(),
                    currentStageViewHolder.getDriageRatio(),
                    currentStageViewHolder.getGreenWeight(),
                    currentStageViewHolder.getDryWeight(),
                    currentStageViewHolder.getWeightUnit(),
                    currentStageViewHolder.getMoistureRatio(),
                    currentStageViewHolder.getFruitsPerTree(),
                    currentStageViewHolder.getTreesPerUnit(),
                    currentStageViewHolder.getFuturePicking(),
                    currentStageViewHolder.getAgent1Present(),
                    currentStageViewHolder.getAgent1ValidationNumber(),
                    currentStageViewHolder.getAgent1Name(),
                    currentStageViewHolder.getAgent1Phone(),
                    currentStageViewHolder.getAgent1AbsenceReason(),
                    currentStageViewHolder.getAgent2Present(),
                    currentStageViewHolder.getAgent2ValidationNumber(),
                    currentStageViewHolder.getAgent2Name(),
                    currentStageViewHolder.getAgent2Phone(),
                    currentStageViewHolder.getAgent2AbsenceReason(),
                    FormUtils.getTrimmedText(etAvgYield),
                    FormUtils.getTrimmedSpinnerItem(yieldUnitSpinner),
                    cceProduction.getCheckedTogglePosition(),
                    FormUtils.getTrimmedText(etRemarks),
                    this.IMEINumber);
        }
    }

    /**
     * Every edit of the yield field goes to the presenter, which answers with showYieldError or
     * hideYieldError.
     */
    @OnTextChanged(R.id.et_avg_yield)
    void onYieldChanged(CharSequence charSequence) {

        presenter.onYieldChanged(charSequence);
    }

    @Override
    public void onDateSelected(Calendar calendar, int code) {
        // Only CODE_DATE is expected; any other code is ignored.
        switch (code) {
            case CODE_DATE:
                presenter.onDryWeightDateSelected(calendar);
                break;
            default:
                break;
        }
    }

    /**
     * Needs location turned on; without it only a toast is shown and the picker is not opened.
     */
    @Override
    @OnClick(R.id.btn_upload_pictures)
    public void onUploadPicturesClicked() {
       if (ImageUploadUtils.checkGPS(this)){
        // With location on but no editable stage, nothing happens.
        if (currentStageViewHolder != null) {
            // The first argument is the negation of dried-at-field, so it is true when the produce
            // was dried somewhere else.
            presenter.onAddPhotosClicked(!currentStageViewHolder.getDriedAtField(), PhotoPickerDialogFragment.IMAGE_TYPE_WEIGHING);
        } }else {
           Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show();
       }
    }

    @Override
    public void setHeaderValues(String lvl7Name, String surveyNum) {
        // Each header line is built from a string resource and the supplied value, and only the
        // value part is shown in gray.
        tvLvl7.setText(CommonUtils.highLightTextPart(getString(R.string.village_name_value, lvl7Name), lvl7Name, getResources().getColor(R.color.gray)));
        tvSurveyNo.setText(CommonUtils.highLightTextPart(getString(R.string.khata_num_value, surveyNum), surveyNum, getResources().getColor(R.color.gray)));
    }

    /**
     * Shows the pending stage values in a read-only card and saves only when the user confirms.
     */
    @Override
    public void showConfirmationDialog(boolean isStageIndexed, boolean hasTrees, final CropPickingStage pickingStage, String areaUnit, final boolean isFurtherPicking,
                                       final String avgYield, final String yieldUnit, final int productionState, final String remarks, String driageRatio, boolean isDryWeightStoredInTwoPrecisions,
                                       boolean isGreenWeightStoredInTwoPrecisions, boolean showAgentPresentOtherPlacesToggle, Map<String, String> weightUnitDefaults, final String IMEINumber) {
        // Inflated without a parent because the dialog, not a container, will host the view.
        View view = getLayoutInflater().inflate(R.layout.crop_picking_stage, null);
        // With a null stage the dialog still opens, but only the bare layout is shown, and OK
        // passes the null stage on.
        if (pickingStage != null) {
            // Built read-only: editable, picking checkbox, driage-as-percentage and
            // dry-weight-editable are all false, and no callbacks are set, so the preview cannot
            // send edits.
            StageViewHolder stageViewHolder = new StageViewHolder(dataManager, view, pickingStage.getStage(), isStageIndexed, hasTrees, false, false, pickingStage, areaUnit, false, isDryWeightStoredInTwoPrecisions, isGreenWeightStoredInTwoPrecisions, false, showAgentPresentOtherPlacesToggle, weightUnitDefaults,isPostHarvest);
            if (!CommonUtils.isEmpty(driageRatio) && !isDriageZero(driageRatio)) {
                stageViewHolder.fixDriage(driageRatio);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the values captured when the dialog was shown, including the IMEI
                        // parameter, which shadows the field of the same name; edits made after
                        // that are not picked up.
                        WeighingActivity.this.presenter.onSaveConfirmed(pickingStage, isFurtherPicking, avgYield, yieldUnit, productionState, remarks, IMEINumber);
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Asks for a single yield value in a dialog that only closes through dismissYield500Dialog or
     * by being cancelled.
     */
    @Override
    public void showYield500Dialog() {
        View view = getLayoutInflater().inflate(R.layout.yield_500, null);
        yieldDialog = new AlertDialog.Builder(this)
                .setView(view)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        onBackPressed();
                    }
                })
                .show();
        final EditText etYield500 = (EditText) view.findViewById(R.id.et_yield_500);
        Button btnSubmit = (Button) view.findViewById(R.id.btn_submit);
        // Submit does not close the dialog; it sends the trimmed value, and the presenter decides
        // whether to call dismissYield500Dialog.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeighingActivity.this.presenter.onDryWeight500Set(FormUtils.getTrimmedText(etYield500));
            }
        });
    }

    @Override
    public void dismissYield500Dialog() {
        // The reference is cleared after dismissing, so a second call does nothing.
        if (yieldDialog != null) {
            yieldDialog.dismiss();
            yieldDialog = null;
        }
    }

    @Override
    public void enableDryWeightAndMoisture() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.enableDryWeightAndMoisture();
        }
    }

    @Override
    public void disableDryWeight() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.disableDryWeight();
        }
    }

    @Override
    public void hideAgentFields(boolean isAgent1) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideAgentFields(isAgent1);
        }
    }

    @Override
    public void showAgentFields(boolean isAgent1) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showAgentFields(isAgent1);
        }
    }

    @Override
    public void showAgentPhoneError(int resId) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showAgentPhoneError(resId);
        }
    }

    @Override
    public void disableAndHideDriage() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.disableAndHideDriage();
        }
    }

    @Override
    public void showDriage() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.showDriage();
        }
    }

    @Override
    public void hideDriageRatioAndSet1() {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.hideDriageRatioAndSet1();
        }
    }

    @Override
    public void setYieldUnit(String yieldUnit) {
        CommonUtils.fixSpinner(yieldUnit,yieldUnitSpinner,ivYieldUnitSpinner,this);
    }

    @Override
    public void hideYieldUnitOption() {
        yieldUnitSpinnerContainer.setVisibility(View.GONE);
    }

    @Override
    public void disableUploadButton() {
        btnUploadPictures.setEnabled(false);
    }

    /**
     * Restarts location updates first so that the GPS check in the upload handler can pass on
     * retry.
     */
    @Override
    public void onRetryClick() {
        startLocationUpdates();

        onUploadPicturesClicked();
    }

    @Override
    public void enabledDryWeight(boolean isEnabled) {
        if (currentStageViewHolder != null) {
            currentStageViewHolder.enableDryWeight(isEnabled);
        }
    }
}
