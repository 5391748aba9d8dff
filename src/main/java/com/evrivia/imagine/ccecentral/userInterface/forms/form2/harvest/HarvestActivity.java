/*
 * Screen for entering harvest details for one form, identified by the form ID passed through
 * start. onCreate binds the views, marks the fixed mandatory labels, finds the spinners inside
 * their container views, wires the toggle listeners and decimal filters, and only then attaches
 * the presenter. From then on the presenter drives the screen through the HarvestMvpView
 * callbacks: it hides and mandates fields by HarvestConfig, fills the spinners and segmented
 * toggles, and freezes given values so the user cannot edit them. Text edits, toggle changes and
 * clicks go back to the presenter, and save collects every input into one onSaveClicked call.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.HarvestConfig;
import com.evrivia.imagine.ccecentral.userInterface.base.DatePickerFragment;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HarvestActivity extends BaseImagesActivity implements HarvestMvpView {
    /**
     * Also used as the fragment tag when the harvest date picker is shown.
     */
    private static final String TAG = "HarvestActivity";
    /**
     * Must be non-null by the end of onCreate, because onAttach and every listener call it. It is
     * also returned as the images presenter for the base class.
     */
    @Inject
    HarvestMvpPresenter<HarvestMvpView> presenter;

    @BindView(R.id.et_seeds_used)
    EditText etSeedsUsed;
    @BindView(R.id.tv_seeds_used)
    TextView tvSeedsUsed;
    @BindView(R.id.seed_used_container)
    LinearLayout seedUsedContainer;
    /**
     * The four spinner container views (seed, manure, chemical and the stress container) each hold
     * a Spinner with id R.id.spinner and a spinner image. Their children are looked up in
     * bindSpinners, not bound directly.
     */
    @BindView(R.id.seed_spinner_container)
    View seedSpinnerContainer;

    @BindView(R.id.et_manure_quantity)
    EditText etManureQuantity;
    @BindView(R.id.tv_manure_quantity)
    TextView tvManureQuantity;
    @BindView(R.id.tv_manure_quantity_used)
    TextView tvManureQuantityUsed;
    @BindView(R.id.manure)
    ToggleSwitch manure;
    @BindView(R.id.manure_spinner_container)
    View manureSpinnerContainer;

    @BindView(R.id.et_chemical_fertilizer_used)
    EditText etChemicalFertilizerUsed;
    @BindView(R.id.tv_chemical_fertilizer)
    TextView tvChemicalFertilizer;
    @BindView(R.id.tv_chemical_fertilizer_used)
    TextView tvChemicalFertilizerUsed;
    @BindView(R.id.chemical_fertilizer)
    ToggleSwitch chemicalFertilizer;
    @BindView(R.id.chemical_spinner_container)
    View chemicalSpinnerContainer;

    @BindView(R.id.et_damage)
    EditText etDamage;
    @BindView(R.id.tv_damage)
    TextView tvDamage;

    @BindView(R.id.water_source)
    ToggleSwitch waterSource;
    @BindView(R.id.spinner_irrigation_source)
    View irrigationSpinnerContainer;
    @BindView(R.id.weather_condition)
    ToggleSwitch weatherCondition;

    @BindView(R.id.spinner_stress)
    View stressSpinnerContainer;

    @BindView(R.id.et_harvest_date)
    EditText etHarvestDate;
    @BindView(R.id.tv_harvest_date)
    TextView tvHarvestDate;

    @BindView(R.id.btn_save)
    TextView btnSave;

    @BindView(R.id.tv_lvl7)
    TextView tvLvl7;

    @BindView(R.id.tv_survey_no)
    TextView tvSurveyNo;
    @BindView(R.id.btn_upload_pictures)
    AppCompatIconButton btnUploadPictures;
    /**
     * Set only by showDeviceIMEINumber, and only with a non-null value. It is passed as the last
     * argument on save and stays null if no number was ever reported.
     */
    private String IMEINumber;

    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;

    @BindView(R.id.manure_quantity_container)
    LinearLayout manureQuantityContainer;

    @BindView(R.id.chemical_fertilizer_container)
    LinearLayout chemicalFertilizerContainer;

    @BindView(R.id.tv_water_source)
    TextView tvWaterSource;
    @BindView(R.id.tv_irrigation_source)
    TextView tvIrrigationSource;
    @BindView(R.id.tv_weather_condition)
    TextView tvWeatherCondition;
    @BindView(R.id.tv_stress)
    TextView tvStress;

    /**
     * All these spinners share the child id R.id.spinner, so they cannot be bound by id from the
     * activity. Each is found inside its own container, and it is null if the container is
     * missing.
     */
    Spinner seedSpinner, manureSpinner, chemicalSpinner, irrigationSpinner, stressSpinner;
    ImageView ivSeedSpinner, ivManureSpinner, ivChemicalSpinner, ivIrrigationSpinner, ivStressSpinner;

    /**
     * Starts the screen for a result. finishActivityWithResult later returns RESULT_OK to the
     * caller under the requestForm code.
     */
    public static void start(final Activity activity, String formID, int requestForm) {
        final Intent intent = new Intent(activity, HarvestActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, formID);
        activity.startActivityForResult(intent, requestForm);
    }

    /**
     * Returns null when root is null or when it has no child with that id. A child of another view
     * type would make the cast throw.
     */
    private static Spinner findSpinner(final View root) {
        return root == null ? null : (Spinner) root.findViewById(R.id.spinner);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.form_2);
        setContentView(R.layout.form_harvest);

        // Binding must come before the helper calls that use the bound views. onAttach comes last
        // so that spinners, filters and listeners already exist when the presenter starts calling
        // back.
        ButterKnife.bind(this);
        mandateFields();
        bindSpinners();
        bindSwitches();
        applyInputFilters();
        presenter.onAttach(this, getIntent().getStringExtra(AppConstants.KEY_FORM_ID));
    }

    /**
     * Gives the four numeric quantity fields the same decimal input filters. setFilters replaces
     * any filters a field already had.
     */
    private void applyInputFilters() {
        etManureQuantity.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
        etChemicalFertilizerUsed.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
        etDamage.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
        etSeedsUsed.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
    }

    /**
     * Each listener forwards only the checked event. The uncheck of the previous position is
     * ignored, so the presenter gets one call per change. weatherCondition gets no listener, and
     * its position is read only on save.
     */
    private void bindSwitches() {
        manure.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked)
                    presenter.onManureChanged(position);
            }
        });
        chemicalFertilizer.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked)
                    presenter.onChemicalChanged(position);
            }
        });
        waterSource.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (isChecked)
                    presenter.onWaterSourceChanged(position);
            }
        });
    }

    @Override
    public void populateWaterSources() {
        // Editable variant: the toggle is not frozen, and it starts at position 0, which is
        // rainfed.
        populateAndSetWaterSourceRainfed(false, true);
    }

    private void mandateFields() {
        // These two labels are always mandatory. The weather, damage, stress and seeds labels are
        // mandated elsewhere, depending on config or a flag.
        FormUtils.mandate(tvIrrigationSource, tvHarvestDate);
    }

    private void bindSpinners() {
        irrigationSpinner = findSpinner(irrigationSpinnerContainer);
        stressSpinner = findSpinner(stressSpinnerContainer);
        seedSpinner = findSpinner(seedSpinnerContainer);
        manureSpinner = findSpinner(manureSpinnerContainer);
        chemicalSpinner = findSpinner(chemicalSpinnerContainer);

        ivIrrigationSpinner = FormUtils.findSpinnerImage(irrigationSpinnerContainer);
        ivStressSpinner = FormUtils.findSpinnerImage(stressSpinnerContainer);
        ivSeedSpinner = FormUtils.findSpinnerImage(seedSpinnerContainer);
        ivManureSpinner = FormUtils.findSpinnerImage(manureSpinnerContainer);
        ivChemicalSpinner = FormUtils.findSpinnerImage(chemicalSpinnerContainer);
    }

    @Override
    public void showDeviceIMEINumber(String IMEINumber) {
        super.showDeviceIMEINumber(IMEINumber);
        // A null report keeps the previously stored number instead of clearing it.
        if (IMEINumber != null) this.IMEINumber = IMEINumber;
    }


    @Override
    public void hideFieldsByConfig(HarvestConfig harvestConfig, boolean showHarvestDateField) {
        FormUtils.hideFieldsByConfig(harvestConfig.getSeedsConfig(), tvSeedsUsed, seedUsedContainer);
        FormUtils.hideFieldsByConfig(harvestConfig.getWeatherConfig(), tvWeatherCondition, weatherCondition);
        FormUtils.hideFieldsByConfig(harvestConfig.getDamageConfig(), tvDamage, etDamage);
        FormUtils.hideFieldsByConfig(harvestConfig.getStressConfig(), tvStress, stressSpinnerContainer);
        if (!showHarvestDateField) {
            tvHarvestDate.setVisibility(View.GONE);
            etHarvestDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void mandateFieldsByConfig(HarvestConfig harvestConfig) {
        FormUtils.mandate(harvestConfig.getWeatherConfig(), tvWeatherCondition);
        FormUtils.mandate(harvestConfig.getDamageConfig(), tvDamage);
        FormUtils.mandate(harvestConfig.getStressConfig(), tvStress);
    }

    @Override
    public void applyInputTypesByConfig(HarvestConfig harvestConfig) {
        etSeedsUsed.setInputType(FormUtils.getInputType(harvestConfig.getSeedsConfig()));
    }

    @Override
    public void setExperimentNumber(String experimentNumber) {
        tvExpNo.setText(CommonUtils.formatExperimentNumber(this, experimentNumber));
    }

    @Override
    public void hideManureQuantity() {
        toggleManureQuantityVisibility(false);
    }

    @Override
    public void showManureQuantity() {
        toggleManureQuantityVisibility(true);
    }

    private void toggleManureQuantityVisibility(boolean visible) {
        tvManureQuantityUsed.setVisibility(visible ? View.VISIBLE : View.GONE);
        manureQuantityContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideChemicalQuantity() {
        toggleChemicalQuantityVisibility(false);
    }

    @Override
    public void showChemicalQuantity() {
        toggleChemicalQuantityVisibility(true);
    }

    private void toggleChemicalQuantityVisibility(boolean visible) {
        tvChemicalFertilizerUsed.setVisibility(visible ? View.VISIBLE : View.GONE);
        chemicalFertilizerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showIrrigationSource() {
        toggleIrrigationVisibility(true);
    }

    @Override
    public void hideIrrigationSource() {
        toggleIrrigationVisibility(false);
    }

    /**
     * Shows the area unit in the seed, manure and chemical labels. The manure and chemical
     * quantity labels are always mandatory, while seeds used is mandatory only when the flag is
     * true.
     */
    @Override
    public void setAreaUnit(String areaUnit, boolean isSeedUsedMandatory) {
        tvSeedsUsed.setText(getString(R.string.seed_used, areaUnit));
        tvManureQuantityUsed.setText(getString(R.string.qty, areaUnit));
        tvChemicalFertilizerUsed.setText(getString(R.string.qty, areaUnit));
        FormUtils.mandate(tvManureQuantityUsed, tvChemicalFertilizerUsed);
        if (isSeedUsedMandatory) FormUtils.mandate(tvSeedsUsed);
    }

    @Override
    public void setWeightUnits(List<String> weightUnits) {
        seedSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, weightUnits));
        manureSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, weightUnits));
        chemicalSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, weightUnits));
        // With at least two units, all three spinners start on index 1; for example, with three
        // units the second one is preselected. With zero or one unit, the spinner keeps its
        // default selection.
        if (weightUnits.size() >= 2) {
            seedSpinner.setSelection(1);
            manureSpinner.setSelection(1);
            chemicalSpinner.setSelection(1);
        }
    }

    @Override
    public void finishActivityWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideSeedsError() {
        etSeedsUsed.setError(null);
    }

    @Override
    public void showSeedsError(String errorText) {
        etSeedsUsed.setError(errorText);
    }

    @Override
    public void hideManureError() {
        etManureQuantity.setError(null);
    }

    @Override
    public void showManureError(String errorText) {
        etManureQuantity.setError(errorText);
    }

    @Override
    public void hideFertilizerError() {
        etChemicalFertilizerUsed.setError(null);
    }

    @Override
    public void showFertilizerError(String errorText) {
        etChemicalFertilizerUsed.setError(errorText);
    }

    @Override
    public void hideDamageError() {
        etDamage.setError(null);
    }

    @Override
    public void showDamageError() {
        etDamage.setError(getString(R.string.invalid_damage));
    }

    /**
     * The picker writes the chosen date into etHarvestDate, within the bounds the presenter
     * supplies. Save then reads that text back.
     */
    @Override
    public void openDatePickerForHarvesting(Long maxDate, Long minDate) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.setEditText(etHarvestDate);
        datePickerFragment.setMinDate(minDate);
        datePickerFragment.setMaxDate(maxDate);
        datePickerFragment.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void setIrrigationOptions(List<String> irrigationOptions) {
        irrigationSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, irrigationOptions));
    }

    @Override
    public void setWeatherOptions(ArrayList<String> weatherOptions) {
        // Segment sizing uses the irrigation container's width. This call is not deferred, so it
        // relies on that container having been laid out before the presenter calls it.
        addSegmentedOptions(weatherOptions, weatherCondition, irrigationSpinnerContainer.getWidth());
        // The first weather option is checked by default. setWeather may later override it and
        // freeze the toggle.
        weatherCondition.setCheckedTogglePosition(0);
    }

    @Override
    public void setStressOptions(List<String> stressOptions) {
        stressSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, stressOptions));
    }

    @Override
    public void setManureUsed(boolean manureUsed) {
        // Position 0 means yes and position 1 means no; onSaveClicked turns position 0 back into
        // true. The toggle is disabled afterwards, so the shown value cannot be changed.
        manure.setCheckedTogglePosition(manureUsed ? 0 : 1);
        CommonUtils.disableToggleSwitch(manure);
    }

    @Override
    public void hideSaveButton() {
        btnSave.setVisibility(View.GONE);
    }

    @Override
    public void setSeedsUsed(String seedsUsed) {
        // The frozen value replaces the user's input. Disabling the container keeps the row from
        // taking input, matching the other set* methods.
        CommonUtils.freezeTextView(seedsUsed, etSeedsUsed);
        seedUsedContainer.setEnabled(false);
    }

    @Override
    public void setWeightUnits(String Seedunit, String manureunit, String chemical) {
        // Fixes each of the three unit spinners to the given unit, using its spinner image, so the
        // stored unit is shown and cannot be changed.
        CommonUtils.fixSpinner(Seedunit, seedSpinner, ivSeedSpinner, this);
        CommonUtils.fixSpinner(manureunit, manureSpinner, ivManureSpinner, this);
        CommonUtils.fixSpinner(chemical, chemicalSpinner, ivChemicalSpinner, this);
    }

    @Override
    public void setManure(String manureQuantity) {
        CommonUtils.freezeTextView(manureQuantity, etManureQuantity);
        manureQuantityContainer.setEnabled(false);
    }

    @Override
    public void setFertilizerUsed(boolean fertilizerUsed) {
        chemicalFertilizer.setCheckedTogglePosition(fertilizerUsed ? 0 : 1);
        CommonUtils.disableToggleSwitch(chemicalFertilizer);
    }

    @Override
    public void setFertilizer(String chemicalFertilizer) {
        CommonUtils.freezeTextView(chemicalFertilizer, etChemicalFertilizerUsed);
        chemicalFertilizerContainer.setEnabled(false);
    }

    @Override
    public void setDateOfHarvesting(String currentTime) {
        CommonUtils.freezeTextView(currentTime, etHarvestDate);
    }

    @Override
    public void setDamage(String damage) {
        CommonUtils.freezeTextView(damage, etDamage);
    }

    @Override
    public void populateAndSetWaterSourceRainfed(boolean isRainfed) {
        populateAndSetWaterSourceRainfed(true, isRainfed);
    }

    /**
     * Defers the work to a later message on the UI thread, so manureQuantityContainer.getWidth()
     * is read after layout instead of returning the zero a view reports before its first layout.
     * It rebuilds the two options, rainfed then irrigated, each time it runs.
     */
    public void populateAndSetWaterSourceRainfed(final boolean freeze, final boolean isRainfed) {
        etManureQuantity.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> segmentedOptions = new ArrayList<>(2);
                segmentedOptions.add(getString(R.string.rainfed));
                segmentedOptions.add(getString(R.string.irrigated));
                addSegmentedOptions(segmentedOptions, waterSource, manureQuantityContainer.getWidth());
                // isRainfed selects position 0. Save sends waterSource position 0 as true, so the
                // rainfed flag goes back to the presenter unchanged.
                waterSource.setCheckedTogglePosition(isRainfed ? 0 : 1);
                // freeze is true when the presenter supplies a stored value and false in
                // populateWaterSources, where the user may still choose.
                if (freeze)
                    CommonUtils.disableToggleSwitch(waterSource);
            }
        });
    }

    @Override
    public void setIrrigation(String irrigation) {
        CommonUtils.fixSpinner(irrigation, irrigationSpinner, ivIrrigationSpinner, this);
    }

    @Override
    public void setWeather(Integer weather) {
        // A null or -1 value means there is no stored weather choice. The toggle then stays
        // editable at its default position.
        if (weather == null || weather == -1)
            return;
        weatherCondition.setCheckedTogglePosition(weather);
        CommonUtils.disableToggleSwitch(weatherCondition);
    }

    @Override
    public void setStress(String stress) {
        CommonUtils.fixSpinner(stress, stressSpinner, ivStressSpinner, this);
    }

    @Override
    public void setHeaderValues(String villageName, String khataNumber) {
        // Both header lines show their value part in gray, picked out of the formatted string by
        // matching the raw value.
        tvLvl7.setText(CommonUtils.highLightTextPart(getString(R.string.village_name_value, villageName), villageName, getResources().getColor(R.color.gray)));
        tvSurveyNo.setText(CommonUtils.highLightTextPart(getString(R.string.khata_num_value, khataNumber), khataNumber, getResources().getColor(R.color.gray)));
    }

    private void toggleIrrigationVisibility(boolean visible) {
        tvIrrigationSource.setVisibility(visible ? View.VISIBLE : View.GONE);
        irrigationSpinnerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_save)
    void onSaveClicked() {
        // Trimmed text and spinner items go to the presenter for validation and saving. The
        // manure, chemical and water toggles become booleans (position 0 is true), while weather
        // is sent as its raw position index. IMEINumber may be null here.
        presenter.onSaveClicked(FormUtils.getTrimmedText(etSeedsUsed),
                FormUtils.getTrimmedSpinnerItem(seedSpinner),
                manure.getCheckedTogglePosition() == 0,
                FormUtils.getTrimmedText(etManureQuantity),
                FormUtils.getTrimmedSpinnerItem(manureSpinner),
                chemicalFertilizer.getCheckedTogglePosition() == 0,
                FormUtils.getTrimmedText(etChemicalFertilizerUsed),
                FormUtils.getTrimmedSpinnerItem(chemicalSpinner),
                waterSource.getCheckedTogglePosition() == 0,
                FormUtils.getTrimmedSpinnerItem(irrigationSpinner),
                weatherCondition.getCheckedTogglePosition(),
                FormUtils.getTrimmedText(etHarvestDate),
                FormUtils.getTrimmedText(etDamage),
                FormUtils.getTrimmedSpinnerItem(stressSpinner), IMEINumber);
    }

    /**
     * Each keystroke goes to the presenter for live validation, and the presenter answers through
     * the matching show or hide error method.
     */
    @OnTextChanged(R.id.et_seeds_used)
    void onSeedsChanged(CharSequence seedsUsed) {
        presenter.onSeedsChanged(seedsUsed);
    }

    @OnTextChanged(R.id.et_manure_quantity)
    void onManureQuantityChanged(CharSequence manureQuantity) {
        presenter.onManureQuantityChanged(manureQuantity);
    }

    @OnTextChanged(R.id.et_chemical_fertilizer_used)
    void onFertilizerChanged(CharSequence fertilizerQuantity) {
        presenter.onFertilizerChanged(fertilizerQuantity);
    }

    @OnTextChanged(R.id.et_damage)
    void onDamageChanged(CharSequence damage) {
        presenter.onDamageChanged(damage);
    }

    @OnClick(R.id.et_harvest_date)
    void onHarvestDateClicked() {
        presenter.onHarvestDateClicked();
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so the presenter stops calling back into a view that is
        // being torn down.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void openBugReportScreen() {
        BugReportActivity.start(this, "Form Harvest");
    }

    @Override
    public BaseImagesMvpPresenter<? extends BaseImagesMvpView> getImagesPresenter() {
        return presenter;
    }

    @Override
    public void disableUploadButton() {
        btnUploadPictures.setEnabled(false);
    }

    @OnClick(R.id.btn_upload_pictures)
    @Override
    public void onUploadPicturesClicked() {
        // Opening the photo picker requires location to be on. Otherwise only a toast is shown,
        // and the presenter is not called.
        if (ImageUploadUtils.checkGPS(this))
            presenter.onAddPhotosClicked(false, 4);
        else
            Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRetryClick() {
        // Restarts location updates first, then repeats the same location check and photo request
        // as the upload button.
        startLocationUpdates();
        onUploadPicturesClicked();
    }

    @Override
    public boolean useToolbar() {
        return true;
    }
}
