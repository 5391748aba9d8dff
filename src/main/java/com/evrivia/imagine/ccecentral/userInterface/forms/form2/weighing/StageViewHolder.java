/*
 * Drives one picking stage's weighing section of a form. ButterKnife binds the layout views, and
 * the constructor then sets visibility, mandatory markers and input filters. It either leaves the
 * fields editable or freezes them, filled from a stored CropPickingStage. Listeners forward user
 * edits and toggle changes to a WeighingCallbacks receiver, which answers by calling back into
 * this holder's show/hide, error, mandate and setter methods. The getters read the current trimmed
 * values when the form is saved. Both directions share the stage number, the two editable flags
 * and the last green weight typed.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds no data of its own beyond the view references and a few flags; every value it returns is
 * read live from the bound widgets.
 */
public class StageViewHolder {

    /**
     * Taken from the parent view; used to resolve strings and to build the weight unit spinner
     * adapter.
     */
    protected Context context;

    private final static String TAG = "StageViewHolder";

    // XML views
    @BindView(R.id.divider) View divider;
    @BindView(R.id.ll_dry_weight) LinearLayout llDryWeight;
    @BindView(R.id.ll_wet_weight) LinearLayout llWetWeight;
    @BindView(R.id.picking_header) TextView pickingHeader;
    @BindView(R.id.header_driage) TextView headerDriage;
    @BindView(R.id.tv_wet_weight) TextView tvWetWeight;
    @BindView(R.id.tv_dry_weight) TextView tvDryWeight;
    @BindView(R.id.tv_weight_unit) TextView tvWeightUnit;
    @BindView(R.id.et_dry_weight) EditText etDryWeight;
    /**
     * Found inside weightUnitSpinnerContainer by FormUtils rather than bound by ButterKnife; it is
     * passed to CommonUtils.fixSpinner when the section is frozen.
     */
    private ImageView ivweightUnitSpinner;
    /**
     * Wrapper view only: the real Spinner and its image are looked up inside it in bindViews.
     */
    @BindView(R.id.spinner_weight_unit) View weightUnitSpinnerContainer;
    @BindView(R.id.tv_dry_weight_date) TextView tvDryWeightDate;
    /**
     * A TextView rather than an EditText; clicking it reports its current text through
     * onDryWeightDateClicked, and freezeContent disables it.
     */
    @BindView(R.id.et_dry_weight_date) TextView etDryWeightDate;
    @BindView(R.id.tv_dried_harvested) TextView tvDriedHarvested;
    @BindView(R.id.dried_harvested) ToggleSwitch toggleDriedHarvested;
    @BindView(R.id.tv_validation_number_other_places) TextView tvValidationNumberOtherPlaces;
    @BindView(R.id.et_validation_number_other_places) EditText etValidationNumberOtherPlaces;
    @BindView(R.id.tv_agent_present_other_places) TextView tvAgentPresentOtherPlaces;
    @BindView(R.id.agent_present_other_places) ToggleSwitch agentPresentOtherPlaces;
    @BindView(R.id.tv_agent_name_other_places) TextView tvAgentNameOtherPlaces;
    @BindView(R.id.et_agent_name_other_places) EditText etAgentNameOtherPlaces;
    @BindView(R.id.tv_agent_phone_other_places) TextView tvAgentPhoneOtherPlaces;
    @BindView(R.id.et_agent_phone_other_places) EditText etAgentPhoneOtherPlaces;
    @BindView(R.id.tv_absence_reason_other_places) TextView tvAbsenceReasonOtherPlaces;
    @BindView(R.id.et_absence_reason_other_places) EditText etAbsenceReasonOtherPlaces;
    @BindView(R.id.tv_driage) TextView tvDriage;
    @BindView(R.id.et_driage) EditText etDriage;
    @BindView(R.id.driage) ToggleSwitch driage;
    @BindView(R.id.tv_moisture) TextView tvMoisture;
    @BindView(R.id.et_moisture) EditText etMoisture;
    @BindView(R.id.tv_fruits_per_tree) TextView tvFruitsPerTree;
    @BindView(R.id.et_fruits_per_tree) EditText etFruitsPerTree;
    @BindView(R.id.tv_trees_per_unit) TextView tvTreesPerUnit;
    @BindView(R.id.et_trees_per_unit) EditText etTreesPerUnit;
    @BindView(R.id.cb_further_picking) CheckBox cbFurtherPicking;
    @BindView(R.id.tv_agent_present) TextView tvAgentPresent;
    @BindView(R.id.tv_validation_number) TextView tvValidationNumber;
    @BindView(R.id.et_validation_number) EditText etValidationNumber;
    @BindView(R.id.agent_present) ToggleSwitch agentPresent;
    @BindView(R.id.tv_agent_name) TextView tvAgentName;
    @BindView(R.id.et_agent_name) EditText etAgentName;
    @BindView(R.id.tv_agent_phone) TextView tvAgentPhone;
    @BindView(R.id.et_agent_phone) EditText etAgentPhone;
    @BindView(R.id.tv_absence_reason) TextView tvAbsenceReason;
    @BindView(R.id.et_absence_reason) EditText etAbsenceReason;
    @BindView(R.id.expandable_layout) ExpandableLayout expandableLayout;
    @BindView(R.id.et_wet_weight) EditText etWetWeight;

    // non XML views
    private Spinner weightUnitSpinner;

    /**
     * Null until setWeighingCallbacks is called. The text, checkbox, driage and dried-at handlers
     * skip work while it is null, but the two agent toggle listeners call it directly, so it must
     * be set before a user can touch them.
     */
    private WeighingCallbacks weighingCallbacks;
    /**
     * The stage number passed in, shown in the header and converted with
     * CommonUtils.mapPickingStageToIndex whenever a weight change is reported.
     */
    private int stage;
    /**
     * Chooses the frozen or editable setup in the constructor and gates every change handler
     * except the dry weight one.
     */
    private boolean editable;
    /**
     * Only read in freezeContent, where a post-harvest stage with a stored dry weight of 0 gets
     * dry weight and moisture reopened.
     */
    private boolean isPostHarvest;
    /**
     * Gates onDryWeightChanged on its own, independent of editable, so dry weight can be reported
     * from an otherwise read-only section; enableDryWeight can change it later.
     */
    private boolean isDryWeightEditable;
    private DataManager dataManager;
    /**
     * Last wet weight text recorded by onGreenWeightChanged while editable. It is null until the
     * user types; the driage toggle resends it on positions 0 and 2.
     */
    CharSequence greenWeight=null;

    StageViewHolder(DataManager dataManager, View parentView, int currentStage, boolean isStageIndexed, boolean trees,
                    boolean editable, boolean showPickingCheckBox, CropPickingStage cropPickingStage, String areaUnitString,
                    boolean isDriageStoredInPercentage, boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions,
                    boolean isDryWeightEditable, boolean showAgentPresentOtherPlacesToggle, Map<String, String> weightUnitDefaults, boolean isPostHarvest) {

        bindViews(parentView);

        context = parentView.getContext();
        this.isPostHarvest = isPostHarvest;
        this.dataManager = dataManager;
        this.editable = editable;
        this.isDryWeightEditable = isDryWeightEditable;
        this.stage = currentStage;

        // With stage 2, the header shows the picking_header string formatted with 2; a non-indexed
        // section hides both the header and its divider.
        if (isStageIndexed) {
            pickingHeader.setText(context.getString(R.string.picking_header, currentStage));
        } else {
            pickingHeader.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Set mandate '*' to the labels for fields which are mandatory
        mandateFields();
        // From here on, the unit label next to the weights follows the spinner selection.
        watchSpinner();
        // trees=true shows the fruit and tree count inputs and hides driage, dates and weights;
        // trees=false does the reverse.
        if (!trees) hideTreesShowDriage();
        else showTreesHideDriage();
        // Shows the other-places agent toggle and starts it in the present state;
        // freezeAgent2Fields may later reset this from stored data.
        if (showAgentPresentOtherPlacesToggle) showAgent2Details();
        // The frozen path fills and locks fields from the stored stage and fixes the spinner. The
        // editable path only sets input types and fills the unit spinner.
        if (!editable) freezeContent(cropPickingStage, isDryWeightStoredInTwoPrecisions, isGreenWeightStoredInTwoPrecisions, trees, isDryWeightEditable, showAgentPresentOtherPlacesToggle, weightUnitDefaults);
        else applyWeightInputTypesAndUnit(isDryWeightStoredInTwoPrecisions, isGreenWeightStoredInTwoPrecisions, weightUnitDefaults);
        if (showPickingCheckBox) showPickingCheckBox();
        else hidePickingCheckBox();
        bindDriage();
        bindDriedAt();
        bindAgentDetails();
        applyAreaUnit(areaUnitString);
        if (isDriageStoredInPercentage) etDriage.setHint(this.context.getString(R.string.in_percent));

        // Filters are set after any stored values were written by freezeContent, so they constrain
        // only later input.
        etWetWeight.setFilters(FormUtils.DECIMAL_3_INPUT_FILTERS);
        etDriage.setFilters(FormUtils.DECIMAL_2_INPUT_FILTERS);
        etDryWeight.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
        etMoisture.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
    }//End of constructor



    /**
     * Each selection copies the trimmed item text into tvWeightUnit; when nothing is selected, the
     * label keeps its previous text.
     */
    private void watchSpinner() {
        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onWeightUnitSelected(FormUtils.getTrimmedSpinnerItem(weightUnitSpinner));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void onWeightUnitSelected(String weightUnit) {
        tvWeightUnit.setText(weightUnit);
    }

    private void bindViews(View v) {
        ButterKnife.bind(this, v);
        weightUnitSpinner = FormUtils.findSpinner(weightUnitSpinnerContainer);
        ivweightUnitSpinner = FormUtils.findSpinnerImage(weightUnitSpinnerContainer);
    }

    /**
     * The input type of each weight follows its precision flag. The spinner lists the values of
     * weightUnitDefaults. With at least two units, index 1 is preselected (three units show the
     * second); with one unit, the spinner stays on index 0.
     */
    private void applyWeightInputTypesAndUnit(boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions, Map<String, String> weightUnitDefaults) {
        etDryWeight.setInputType(FormUtils.getInputType(isDryWeightStoredInTwoPrecisions));
        etWetWeight.setInputType(FormUtils.getInputType(isGreenWeightStoredInTwoPrecisions));
        weightUnitSpinner.setAdapter(new DefaultSpinnerAdapter(context, R.layout.support_simple_spinner_dropdown_item,
                CommonUtils.createValuesList(weightUnitDefaults)));

        if(CommonUtils.createValuesList(weightUnitDefaults).size() >= 2){
            weightUnitSpinner.setSelection(1);
        }
    }

    /**
     * tvTreesPerUnit is not in mandateFields; it gets its marker here, after its text is replaced
     * with the area unit label.
     */
    private void applyAreaUnit(String areaUnit) {
        tvTreesPerUnit.setText(context.getString(R.string.num_tree_per_unit, areaUnit));
        FormUtils.mandate(tvTreesPerUnit);
    }

    private void hidePickingCheckBox() {
        togglePickingCheckBoxVisibility(false);
    }

    private void showPickingCheckBox() {
        togglePickingCheckBoxVisibility(true);
    }

    private void togglePickingCheckBoxVisibility(boolean show) {
        cbFurtherPicking.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Every label starts as mandatory; the receiver later uses the mandate/removeMandate pairs
     * below to adjust individual markers.
     */
    private void mandateFields() {
        FormUtils.mandate(tvDryWeightDate, tvDryWeight, tvDriage, tvWetWeight,
                tvMoisture, tvFruitsPerTree, tvValidationNumber, tvAgentName, tvAgentPhone,
                tvAbsenceReason, tvValidationNumberOtherPlaces, tvAgentNameOtherPlaces,
                tvAgentPhoneOtherPlaces, tvAbsenceReasonOtherPlaces);
    }

    /**
     * Locks the inputs first, then, if a stored stage exists, writes its values and fixes the
     * spinner to its unit.
     */
    private void freezeContent(CropPickingStage cropPickingStage, boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions, boolean trees, boolean isDryWeightEditable, boolean showAgentPresentOtherPlacesToggle, Map<String, String> weightUnitDefaults) {

        etDryWeightDate.setEnabled(false);
        CommonUtils.disableToggleSwitch(toggleDriedHarvested);
        CommonUtils.disableToggleSwitch(driage);
        etFruitsPerTree.setEnabled(false);
        etTreesPerUnit.setEnabled(false);
        cbFurtherPicking.setEnabled(false);
        // Disables both the driage ratio and the wet weight inputs.
        setGreenWeightFocusable(false);
        // A post-harvest stage whose stored dry weight is 0 reopens dry weight and moisture even
        // when isDryWeightEditable is false. Every other case follows isDryWeightEditable.
        if (isPostHarvest && cropPickingStage != null && cropPickingStage.getDryWeight()==0) {
            etDryWeight.setEnabled(true);
            etDryWeight.setFocusable(true);
            etDryWeight.setFocusableInTouchMode(true);
            etDryWeight.setCursorVisible(true);
            etDryWeight.setEnabled(true);
            etMoisture.setEnabled(true);
        } else {
            setDryWeightFocusable(isDryWeightEditable);
            etMoisture.setEnabled(isDryWeightEditable);
        }

        // Without a stored stage, the locked fields stay empty, the spinner keeps its layout state
        // and agent fields are not frozen.
        if (cropPickingStage == null) return;

        etDryWeightDate.setText(cropPickingStage.getDryWeightDate());
        // Position 0 means dried at the field and 1 other places, matching getDriedAtField.
        toggleDriedHarvested.setCheckedTogglePosition(cropPickingStage.getDriedAtField() ? 0 : 1);
        // Maps the stored values to a toggle position. Driage false gives 1; driage true with
        // ratio 1 gives 2; driage true with a ratio such as 0.85 gives 0. The toggle listener is
        // not attached yet, so this sends no callback.
        driage.setCheckedTogglePosition(cropPickingStage.getDriage() ? (cropPickingStage.getDriageRatio() == 1 ? 2 : 0): 1);
        // Ratio 1 hides the ratio and writes "1". The steps below may show the ratio again and
        // rewrite its text with the formatted value.
        if (cropPickingStage.getDriageRatio() == 1){
            hideDriageRatioAndSet1();
        }

        // Driage and moisture are mutually exclusive. With driage, moisture is hidden and the
        // ratio is shown only for non-tree forms; without driage, moisture is shown and the ratio
        // hidden.
        if (cropPickingStage.getDriage()) {
            updateMoistureVisibility(false);
            if (!trees) showDriageRatio();
        } else {
            updateMoistureVisibility(true);
            hideDriageRatio();
        }
        etDriage.setText(cropPickingStage.getDriageRatio() == 0 ? "0" : FormUtils.formatFloat2(cropPickingStage.getDriageRatio()));

        // Zero weights are written as "0". Others are formatted by precision: green weight through
        // formatFloat3 or trim, dry weight through formatFloat4 or formatInt.
        if(cropPickingStage.getGreenWeight() == 0){
            etWetWeight.setText("0");
        }else{
            etWetWeight.setText(isGreenWeightStoredInTwoPrecisions ? FormUtils.formatFloat3(cropPickingStage.getGreenWeight()) : FormUtils.trim(cropPickingStage.getGreenWeight()));
        }

        if(cropPickingStage.getDryWeight() == 0){
            etDryWeight.setText("0");
        }else{
            etDryWeight.setText(isDryWeightStoredInTwoPrecisions ? FormUtils.formatFloat4(cropPickingStage.getDryWeight()) : FormUtils.formatInt(cropPickingStage.getDryWeight()));
        }

        etMoisture.setText(cropPickingStage.getMoisturePercentage() == 0 ? null : FormUtils.formatFloat4(cropPickingStage.getMoisturePercentage())); // 0 is not a valid moisture value
        etFruitsPerTree.setText(String.valueOf(cropPickingStage.getFruits()));
        etTreesPerUnit.setText(String.valueOf(cropPickingStage.getTrees()));
        cbFurtherPicking.setChecked(cropPickingStage.getMorePicking());
        freezeAgent1Fields(cropPickingStage);
        // Other-places agent values are frozen only when dry weight is not editable and that
        // toggle is shown; otherwise those fields keep the state set by showAgent2Details.
        if (!isDryWeightEditable && showAgentPresentOtherPlacesToggle) freezeAgent2Fields(cropPickingStage);

        // weightUnitDefaults maps a unit key to its display text, so the stored key is turned into
        // the shown value before the spinner is fixed.
        CommonUtils.fixSpinner(weightUnitDefaults.get(cropPickingStage.getWeightUnitKey()), weightUnitSpinner, ivweightUnitSpinner, this.context);

    }

    /**
     * The agent counts as present when the stored name is non-empty. Position 0 is present,
     * matching getAgent1Present. Present shows validation number, name and phone and hides the
     * absence reason; absent does the reverse. Each text field is then frozen with its stored
     * value.
     */
    private void freezeAgent1Fields(CropPickingStage pickingStage) {
        boolean isAgentPresent = !CommonUtils.isEmpty(pickingStage.getAgentName());
        agentPresent.setCheckedTogglePosition(isAgentPresent ? 0 : 1);
        if (isAgentPresent) showAgentFields(true);
        else hideAgentFields(true);
        CommonUtils.disableToggleSwitch(agentPresent);
        CommonUtils.freezeTextView(pickingStage.getAgentName(), etAgentName);
        CommonUtils.freezeTextView(pickingStage.getAgentMobile(), etAgentPhone);
        CommonUtils.freezeTextView(pickingStage.getOtp(), etValidationNumber);
        CommonUtils.freezeTextView(pickingStage.getAbsenceReason(), etAbsenceReason);
    }

    /**
     * Same as freezeAgent1Fields for the other-places agent; passing false to show/hideAgentFields
     * selects the OtherPlaces views.
     */
    private void freezeAgent2Fields(CropPickingStage pickingStage) {
        boolean isAgentPresent2 = !CommonUtils.isEmpty(pickingStage.getAgentNameOtherPlaces());
        agentPresentOtherPlaces.setCheckedTogglePosition(isAgentPresent2 ? 0 : 1);
        AppLogger.d(TAG, "isAgentPresent: " + isAgentPresent2);
        if (isAgentPresent2) showAgentFields(false);
        else hideAgentFields(false);
        CommonUtils.disableToggleSwitch(agentPresentOtherPlaces);
        CommonUtils.freezeTextView(pickingStage.getAgentNameOtherPlaces(), etAgentNameOtherPlaces);
        CommonUtils.freezeTextView(pickingStage.getAgentMobileOtherPlaces(), etAgentPhoneOtherPlaces);
        CommonUtils.freezeTextView(pickingStage.getOtpOtherPlaces(), etValidationNumberOtherPlaces);
        CommonUtils.freezeTextView(pickingStage.getAbsenceReasonOtherPlaces(), etAbsenceReasonOtherPlaces);
    }

    /**
     * Reveals the second agent toggle and its label, and starts with validation number, name and
     * phone visible and the absence reason hidden.
     */
    private void showAgent2Details() {
        tvAgentPresentOtherPlaces.setVisibility(View.VISIBLE);
        agentPresentOtherPlaces.setVisibility(View.VISIBLE);
        showAgentFields(false);
    }



    /**
     * Must be called after construction; until then every handler either skips or, for the agent
     * toggles, cannot be used safely.
     */
    void setWeighingCallbacks(WeighingCallbacks callbacks) {
        this.weighingCallbacks = callbacks;
    }

    private void hideTreesShowDriage() {
        toggleTreesAndDriageVisibility(false);
    }

    private void showTreesHideDriage() {
        toggleTreesAndDriageVisibility(true);
    }

    /**
     * show=true is the tree form layout: fruit and tree inputs visible; dates, dried-at, driage
     * and both weights hidden.
     */
    private void toggleTreesAndDriageVisibility(boolean show) {
        tvFruitsPerTree.setVisibility(show ? View.VISIBLE : View.GONE);
        etFruitsPerTree.setVisibility(show ? View.VISIBLE : View.GONE);
        tvTreesPerUnit.setVisibility(show ? View.VISIBLE : View.GONE);
        etTreesPerUnit.setVisibility(show ? View.VISIBLE : View.GONE);

        // Show these views for the opposite set of forms, hence have written the opposite of others
        tvDryWeightDate.setVisibility(show ? View.GONE : View.VISIBLE);
        etDryWeightDate.setVisibility(show ? View.GONE : View.VISIBLE);
        tvDriedHarvested.setVisibility(show ? View.GONE : View.VISIBLE);
        toggleDriedHarvested.setVisibility(show ? View.GONE : View.VISIBLE);

        // header 'Driage'
        headerDriage.setVisibility(show ? View.GONE : View.VISIBLE);
        // Toggle switch
        driage.setVisibility(show ? View.GONE : View.VISIBLE);
        // Ratio et
        etDriage.setVisibility(show ? View.GONE : View.VISIBLE);
        // Ratio tv
        tvDriage.setVisibility(show ? View.GONE : View.VISIBLE);

        // Wet weight
        llWetWeight.setVisibility(show ? View.GONE : View.VISIBLE);
        tvWetWeight.setVisibility(show ? View.GONE : View.VISIBLE);

        // Dry weight
        llDryWeight.setVisibility(show ? View.GONE : View.VISIBLE);
        tvDryWeight.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Acts only on a checked position with a receiver set. Position 0 enables driage and 1
     * disables it; any other position, which freezeContent sets as 2 for ratio 1, is not
     * applicable. Positions 0 and 2 also resend the last typed green weight (possibly null) with
     * the stage index so the receiver can recompute.
     */
    private void bindDriage() {
        driage.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked && weighingCallbacks != null) {
                    switch (position) {
                        case 0:
                            weighingCallbacks.onDriageEnabled();
                            weighingCallbacks.onGreenWeightChanged(greenWeight, CommonUtils.mapPickingStageToIndex(stage));
                            break;
                        case 1:
                            weighingCallbacks.onDriageDisabled();
                            break;
                        default:
                            weighingCallbacks.onDriageNotApplicable();
                            weighingCallbacks.onGreenWeightChanged(greenWeight, CommonUtils.mapPickingStageToIndex(stage));
                            break;
                    }
                }
            }
        });
    }

    /**
     * Position 1 reports drying at other places; any other checked position reports drying at the
     * field.
     */
    private void bindDriedAt() {
        toggleDriedHarvested.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked && weighingCallbacks != null) {
                    if (position == 1) weighingCallbacks.onDriedAtOherPlaces();
                    else weighingCallbacks.onDriedAtField();
                }
            }
        });
    }

    /**
     * Position 0 means present. The second argument is true for the first agent and false for the
     * other-places agent. Neither listener checks for a null receiver.
     */
    private void bindAgentDetails() {
        agentPresent.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked) weighingCallbacks.onAgentPresentToggled(position == 0, true);
            }
        });

        agentPresentOtherPlaces.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked) weighingCallbacks.onAgentPresentToggled(position == 0, false);
            }
        });
    }

    /**
     * Called by the receiver; hides both the ratio label and its input.
     */
    void hideDriageRatio() {
        tvDriage.setVisibility(View.GONE);
        etDriage.setVisibility(View.GONE);
    }

    void showDriageRatio() {
        tvDriage.setVisibility(View.VISIBLE);
        etDriage.setVisibility(View.VISIBLE);
    }

    /**
     * All text handlers below return early when the section is not editable or no receiver is set,
     * so programmatic setText calls in frozen sections are not reported.
     */
    @OnTextChanged(R.id.et_driage)
    void onDriageChanged(CharSequence driageRatio) {
        if (editable && weighingCallbacks != null) weighingCallbacks.onDriageChanged(driageRatio);
    }

    /**
     * greenWeight is recorded under the same condition as the callback, so the driage toggle only
     * resends values the user typed.
     */
    @OnTextChanged(R.id.et_wet_weight)
    void onGreenWeightChanged(CharSequence greenWeight) {
        if (editable && weighingCallbacks != null) {
            this.greenWeight=greenWeight;
            weighingCallbacks.onGreenWeightChanged(greenWeight, CommonUtils.mapPickingStageToIndex(stage));
        }
    }

    /**
     * Gated by isDryWeightEditable, not editable, so a frozen post-harvest section can still
     * report dry weight. It also sends the current wet weight text for comparison.
     */
    @OnTextChanged(R.id.et_dry_weight)
    void onDryWeightChanged(CharSequence dryWeight) {
        if (isDryWeightEditable && weighingCallbacks != null)
            weighingCallbacks.onDryWeightChanged(dryWeight, etWetWeight.getText(), CommonUtils.mapPickingStageToIndex(stage));
    }

    @OnTextChanged(R.id.et_moisture)
    void onMoistureChanged(CharSequence moisture) {
        if (editable && weighingCallbacks != null) weighingCallbacks.onMoistureChanged(moisture);
    }

    @OnTextChanged(R.id.et_fruits_per_tree)
    void onFruitsChanged(CharSequence fruits) {
        if (editable && weighingCallbacks != null) weighingCallbacks.onFruitsChanged(fruits);
    }

    @OnTextChanged(R.id.et_trees_per_unit)
    void onTreesChanged(CharSequence trees) {
        if (editable && weighingCallbacks != null) weighingCallbacks.onTreesChanged(trees);
    }

    @OnCheckedChanged(R.id.cb_further_picking)
    void onFutherPickingCheckedChanged(boolean checked) {
        if (editable && weighingCallbacks != null)
            weighingCallbacks.onFurtherPickingCheckedChanged(checked);
    }

    /**
     * Passes the current trimmed date text to the receiver; the view is disabled in frozen
     * sections.
     */
    @OnClick(R.id.et_dry_weight_date)
    void onDryWeightDateClicked() {
        if (editable && weighingCallbacks != null) {
            weighingCallbacks.onDryWeightDateClicked(etDryWeightDate.getText().toString()
                    .trim());
        }
    }

    void showDriageError() {
        etDriage.setError(context.getString(R.string.invalid_driage_ratio));
    }

    /**
     * Setting null clears the field; in an editable section this also fires onMoistureChanged with
     * empty text.
     */
    void clearMoisture(){etMoisture.setText(null);}

    void showInvalidWetWeightError(String error) {
        etWetWeight.setError(error);
    }

    void updateMoisture(String moisture) {
        etMoisture.setText(moisture);
    }

    void showDryWeightError() {
        etDryWeight.setError(context.getString(R.string.error_dry_weight));
    }

    /**
     * Passing null to setError removes the error icon and message; removeDryWeightError does the
     * same.
     */
    void hideDryWeightError() {
        etDryWeight.setError(null);
    }

    void invalidDryWeightError(String errorMessage) {
        etDryWeight.setError(errorMessage);
    }

    void showMoistureError() {
        etMoisture.setError(context.getString(R.string.moisture_error));
    }

    void hideMoistureError() {
        etMoisture.setError(null);
    }

    void showFruitsError(String errorMessage) {
        etFruitsPerTree.setError(errorMessage);
    }

    void hideFruitsError() {
        etFruitsPerTree.setError(null);
    }

    void showTreesError(String errorMessage) {
        etTreesPerUnit.setError(errorMessage);
    }

    void hideTreesError() {
        etTreesPerUnit.setError(null);
    }

    /**
     * Label and input always share one visibility.
     */
    void updateMoistureVisibility(boolean visible) {
        tvMoisture.setVisibility(visible ? View.VISIBLE : View.GONE);
        etMoisture.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Enables or disables the driage ratio and wet weight inputs together.
     */
    void setGreenWeightFocusable(boolean focusable) {
        etDriage.setEnabled(focusable);
        etWetWeight.setEnabled(focusable);
        // change background for disabled right away
        llWetWeight.setBackgroundResource(R.drawable.edittext_bg_disabled);
    }

    /**
     * All four flags are set so a disabled field neither takes focus nor shows a cursor; the
     * background changes only when disabling.
     */
    void setDryWeightFocusable(boolean focusable) {
        etDryWeight.setFocusable(focusable);
        etDryWeight.setFocusableInTouchMode(focusable);
        etDryWeight.setCursorVisible(focusable);
        etDryWeight.setEnabled(focusable);
        if (!focusable) llDryWeight.setBackgroundResource(R.drawable.edittext_bg_disabled);// change background for disabled right away
    }

    public int getStage() {
        return stage;
    }

    /**
     * True for position 0 (enabled) and for 2 (not applicable); only position 1 counts as
     * disabled.
     */
    boolean getDriageEnabled() {
        return driage.getCheckedTogglePosition() != 1;
    }

    int getDriagePosition() {
        return driage.getCheckedTogglePosition();
    }

    boolean getDriedAtField() {
        return toggleDriedHarvested.getCheckedTogglePosition() == 0;
    }

    /**
     * The getters return trimmed text; a blank field yields an empty string.
     */
    String getDriageRatio() {
        return etDriage.getText().toString().trim();
    }

    public String getGreenWeight() {
        return etWetWeight.getText().toString().trim();
    }

    String getDryWeight() {
        return etDryWeight.getText().toString().trim();
    }

    /**
     * Moves the cursor to the end of the new text; null clears the field and skips the selection.
     * setText fires onDryWeightChanged, so the receiver is told of a value it set itself when dry
     * weight is editable.
     */
    void setDryWeight(String dryWeight) {
        etDryWeight.setText(dryWeight);
        if (dryWeight != null) etDryWeight.setSelection(dryWeight.length());
    }

    /**
     * Returns the shown unit text, not its key in weightUnitDefaults.
     */
    String getWeightUnit() {
        return FormUtils.getTrimmedSpinnerItem(weightUnitSpinner);
    }

    String getDryWeightDate() {
        return etDryWeightDate.getText().toString().trim();
    }

    void setDryWeightDate(String dryWeightDate) {
        etDryWeightDate.setText(dryWeightDate);
    }

    String getMoistureRatio() {
        return etMoisture.getText().toString().trim();
    }

    String getFruitsPerTree() {
        return etFruitsPerTree.getText().toString().trim();
    }

    String getTreesPerUnit() {
        return etTreesPerUnit.getText().toString().trim();
    }

    boolean getFuturePicking() {
        return cbFurtherPicking.isChecked();
    }

    /**
     * The mandate/removeMandate pairs let the receiver add or drop the '*' marker as other answers
     * change which fields are required.
     */
    void removeMandateDryWeight() {
        FormUtils.removeMandate(tvDryWeight);
    }

    void removeMandateDryWeightDate() {
        FormUtils.removeMandate(tvDryWeightDate);
    }

    void removeMandateDriage() {
        FormUtils.removeMandate(tvDriage);
    }

    void removeMandateMoisture() {
        FormUtils.removeMandate(tvMoisture);
    }

    void mandateDryWeight() {
        FormUtils.mandate(tvDryWeight);
    }

    void mandateDryWeightDate() {
        FormUtils.mandate(tvDryWeightDate);
    }

    void mandateDriage() {
        FormUtils.mandate(tvDriage);
    }

    void mandateMoisture() {
        FormUtils.mandate(tvMoisture);
    }

    /**
     * Locks the ratio to the given value. The toggle is set to position 0 before hiding, so
     * getDriageEnabled reports true. The dried-at question is hidden with it.
     */
    void fixDriage(String driage) {
        etDriage.setEnabled(false);
        this.driage.setCheckedTogglePosition(0);
        this.driage.setVisibility(View.GONE);
        headerDriage.setVisibility(View.GONE);
        etDriage.setText(driage);
        tvDriedHarvested.setVisibility(View.GONE);
        toggleDriedHarvested.setVisibility(View.GONE);
    }

    /**
     * Clears before disabling; the cleared text passes through the change handlers, which report
     * it only when their gates allow.
     */
    void clearAndDisableDryWeight() {
        etDryWeight.setText(null);
        etMoisture.setText(null);
        etDryWeight.setEnabled(false);
        etMoisture.setEnabled(false);
    }

    void enableDryWeightAndMoisture() {
        etDryWeight.setEnabled(true);
        etMoisture.setEnabled(true);
    }

    /**
     * Disables only the dry weight input; moisture keeps its state.
     */
    void disableDryWeight() {
        etDryWeight.setEnabled(false);
    }

    void showAgentPhoneError(int resource) {
        etAgentPhone.setError(context.getString(resource));
    }

    /**
     * The boolean parameter picks the first agent's views when true and the other-places views
     * when false.
     */
    void hideAgentFields(boolean isAgentPresent) {
        toggleAgentFieldsVisibility(false, isAgentPresent);
    }

    void showAgentFields(boolean isAgentPresent) {
        toggleAgentFieldsVisibility(true, isAgentPresent);
    }

    /**
     * Visible shows validation number, name and phone and hides the absence reason; hidden does
     * the reverse, so the reason is shown exactly when the other three are not.
     */
    private void toggleAgentFieldsVisibility(boolean visible, boolean isAgentPresent) {
        (isAgentPresent ? tvValidationNumber : tvValidationNumberOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? etValidationNumber : etValidationNumberOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? tvAgentName : tvAgentNameOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? etAgentName : etAgentNameOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? tvAgentPhone : tvAgentPhoneOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? etAgentPhone : etAgentPhoneOtherPlaces).setVisibility(visible ? View.VISIBLE : View.GONE);
        (isAgentPresent ? tvAbsenceReason : tvAbsenceReasonOtherPlaces).setVisibility(visible ? View.GONE : View.VISIBLE);
        (isAgentPresent ? etAbsenceReason : etAbsenceReasonOtherPlaces).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Position 0 is present, matching freezeAgent1Fields.
     */
    boolean getAgent1Present() {
        return agentPresent.getCheckedTogglePosition() == 0;
    }

    String getAgent1ValidationNumber() {
        return FormUtils.getTrimmedText(etValidationNumber);
    }

    String getAgent1Name() {
        return FormUtils.getTrimmedText(etAgentName);
    }

    String getAgent1Phone() {
        return FormUtils.getTrimmedText(etAgentPhone);
    }

    String getAgent1AbsenceReason() {
        return FormUtils.getTrimmedText(etAbsenceReason);
    }

    boolean getAgent2Present() {
        return agentPresentOtherPlaces.getCheckedTogglePosition() == 0;
    }

    String getAgent2ValidationNumber() {
        return FormUtils.getTrimmedText(etValidationNumberOtherPlaces);
    }

    String getAgent2Name() {
        return FormUtils.getTrimmedText(etAgentNameOtherPlaces);
    }

    String getAgent2Phone() {
        return FormUtils.getTrimmedText(etAgentPhoneOtherPlaces);
    }

    String getAgent2AbsenceReason() {
        return FormUtils.getTrimmedText(etAbsenceReasonOtherPlaces);
    }

    void disableAndHideDriage() {
        toggleDriageFields(false);
    }

    void showDriage() {
        toggleDriageFields(true);
    }

    /**
     * show sets position 0 and reveals the toggle, header and ratio while hiding moisture; hide
     * sets position 1 and does the reverse, keeping driage and moisture mutually exclusive.
     */
    private void toggleDriageFields(boolean show) {
        driage.setCheckedTogglePosition(show ? 0 : 1);
        driage.setVisibility(show ? View.VISIBLE : View.GONE);
        headerDriage.setVisibility(show ? View.VISIBLE : View.GONE);
        tvDriage.setVisibility(show ? View.VISIBLE : View.GONE);
        etDriage.setVisibility(show ? View.VISIBLE : View.GONE);
        etMoisture.setVisibility(show ? View.GONE : View.VISIBLE);
        tvMoisture.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * After this, getDriageRatio returns "1" although the ratio is hidden.
     */
    void hideDriageRatioAndSet1() {
        etDriage.setText("1");
        etDriage.setVisibility(View.GONE);
        tvDriage.setVisibility(View.GONE);
    }

    public void removeDryWeightError() {
        etDryWeight.setError(null);
    }

    /**
     * Changes only the flag that gates onDryWeightChanged, not the input's enabled state; pair it
     * with enableDryWeightAndMoisture or setDryWeightFocusable to unlock the field itself.
     */
    public void enableDryWeight(boolean enableDryWeight) {
        isDryWeightEditable = enableDryWeight;
    }

}
