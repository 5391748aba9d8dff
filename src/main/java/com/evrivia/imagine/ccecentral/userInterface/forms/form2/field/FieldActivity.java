/*
 * Shows and collects one field-measurement form: the presenter decides what the form looks like,
 * and this activity draws it and passes user input back. In onCreate the views are bound, the two
 * spinners are looked up, the shape listener is attached and the fixed required labels are marked,
 * and only then is the presenter attached with the form key, so its callbacks find every view
 * ready. The presenter then calls the public view methods to pick the shapes, side inputs, units,
 * random-number slots and frozen values. Text edits, shape taps, date taps and Save go back to the
 * presenter. The cached IMEINumber and the shared shape listener are the only state the activity
 * keeps itself.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.network.model.CCEConfig;
import com.evrivia.imagine.ccecentral.userInterface.base.DatePickerFragment;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.FormUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUploadUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A passive view: each public override is called by the presenter, and each binding handler only
 * forwards what the user entered to the presenter.
 */
public class FieldActivity extends BaseImagesActivity implements FieldMvpView {
    /**
     * Also used as the fragment tag when the sowing date picker is shown.
     */
    private static final String TAG = "FieldActivity";

    @BindView(R.id.sowing_time)
    ToggleSwitch sowingTime;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.tv_lvl7)
    TextView tvLvl7;
    @BindView(R.id.tv_survey_no)
    TextView tvSurveyNo;
    @BindView(R.id.tv_exp_no)
    TextView tvExpNo;
    @BindView(R.id.tv_cce_area)
    TextView tvCceArea;
    @BindView(R.id.et_cce_area)
    EditText etCceArea;
    /**
     * This binds the container, not the Spinner itself; bindSpinners finds the spinner and its
     * arrow image inside it, which is why the next two fields have no binding annotation.
     */
    @BindView(R.id.spinner_cce_area)
    View cceAreaUnitContainer;
    /**
     * Stays null until bindSpinners runs in onCreate, so nothing may touch it before that.
     */
    Spinner cceAreaUnitSpinner;
    ImageView ivCceAreaUnitSpinner;
    @BindView(R.id.tv_plot_area)
    TextView tvPlotArea;
    @BindView(R.id.tv_plot_area_unit)
    TextView tvPlotAreaUnit;
    @BindView(R.id.tv_shape)
    TextView tvShape;

    @BindColor(R.color.gray)
    int colorGray;

    @BindView(R.id.shape_container)
    HorizontalScrollView shapeContainer;
    @BindView(R.id.image_triangle)
    ImageView imageTriangle;
    @BindView(R.id.image_square)
    ImageView imageSquare;
    @BindView(R.id.image_rectangle)
    ImageView imageRectangle;
    @BindView(R.id.image_circle)
    ImageView imageCircle;
    @BindView(R.id.image_quadrilateral)
    ImageView imageQuadrilateral;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    @BindView(R.id.tv_side_1)
    TextView tvSide1;
    @BindView(R.id.et_side_1)
    EditText etSide1;
    @BindView(R.id.tv_side_2)
    TextView tvSide2;
    @BindView(R.id.et_side_2)
    EditText etSide2;
    @BindView(R.id.tv_side_3)
    TextView tvSide3;
    @BindView(R.id.et_side_3)
    EditText etSide3;
    @BindView(R.id.tv_side_4)
    TextView tvSide4;
    @BindView(R.id.et_side_4)
    EditText etSide4;

    @BindView(R.id.tv_sowing_time)
    TextView tvSowingTime;
    @BindView(R.id.tv_sowing_date)
    TextView tvSowingDate;
    @BindView(R.id.tv_cutting_date)
    TextView tvCuttingDate;
    @BindView(R.id.et_sowing_date)
    EditText etSowingDate;
    @BindView(R.id.et_cutting_date)
    EditText etCuttingDate;
    @BindView(R.id.space_random_number_1)
    Space spaceRandomNumber1;
    @BindView(R.id.et_random_number_1)
    EditText etRandomNumber1;
    @BindView(R.id.et_random_number_2)
    EditText etRandomNumber2;
    @BindView(R.id.et_random_number_3)
    EditText etRandomNumber3;
    @BindView(R.id.space_random_number_3)
    Space spaceRandomNumber3;
    @BindView(R.id.tv_random_numbers)
    TextView tvRandomNumbers;
    @BindView(R.id.layout_random_numbers)
    LinearLayout layoutRandomNumbers;
    @BindView(R.id.et_plot_area)
    EditText etPlotArea;

    @BindView(R.id.btn_upload_pictures)
    AppCompatIconButton btnUploadPictures;
    @BindView(R.id.photos_disclaimer)
    TextView photosDisclaimer;

    /**
     * The same container pattern as the area unit: landTypeSpinner and ivLandTypeSpinner are
     * filled in by bindSpinners.
     */
    @BindView(R.id.spinner_land_type)
    View landTypeSpinnerContainer;
    Spinner landTypeSpinner;
    ImageView ivLandTypeSpinner;

    @BindView(R.id.container_plot_area)
    LinearLayout containerPlotArea;
    /**
     * The same object is returned from getImagesPresenter, so it handles both this form's fields
     * and the photo flow of the base activity.
     */
    @Inject
    FieldMvpPresenter<FieldMvpView> presenter;

    @BindView(R.id.tv_land_type)
    TextView tvLandType;

    /**
     * One listener serves all five shape images; setShape calls it directly, so a restored shape
     * gets the same tinting and presenter notification as a tap.
     */
    View.OnClickListener imagesClickListener;
    @BindView(R.id.container_cce_area)
    LinearLayout containerCceArea;
    /**
     * Keeps the last non-null number from showDeviceIMEINumber and stays null until one arrives;
     * it is passed unchanged as the last argument of the save call.
     */
    private String IMEINumber;

    /**
     * Opens the form for a result under the caller's requestCode; finishActivityWithResult later
     * returns RESULT_OK to that caller.
     */
    public static void start(Activity activity, String key, int requestCode) {
        Intent intent = new Intent(activity, FieldActivity.class);
        intent.putExtra(AppConstants.KEY_FORM_ID, key);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden fields give up their layout space.
     */
    private static void hideFields(View... views) {
        for (View v : views) {
            v.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBarTitle(R.string.form_2);
        setContentView(R.layout.form_field);
        // Binding has to follow setContentView because it looks views up in the inflated layout,
        // and the three set-up calls below read bound fields, so they have to follow it.
        ButterKnife.bind(this);

        bindSpinners();
        bindImages();
        mandateFields();

        // This comes last because the presenter may call back into the view at once. The form key
        // is read from the extra that start puts in, and getStringExtra gives null when that extra
        // is absent.
        presenter.onAttach(this, getIntent().getStringExtra(AppConstants.KEY_FORM_ID));
    }

    private void bindImages() {
        imagesClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every view this listener is registered on is an ImageView. All tints are cleared
                // before the tapped image is tinted, so at most one shape looks selected at a
                // time.
                if (v instanceof ImageView) {
                    ImageView view = (ImageView) v;
                    clearTints();
                    applyColorFilter(view);
                }

                // Matches on view id and tells the presenter which shape was chosen. An id that
                // matches none of the five is ignored here.
                if (v.getId() == imageSquare.getId()) {
                    presenter.onSquareImageSelected();
                } else if (v.getId() == imageRectangle.getId()) {
                    presenter.onRectangleImageSelected();
                } else if (v.getId() == imageTriangle.getId()) {
                    presenter.onTriangleImageSelected();
                } else if (v.getId() == imageCircle.getId()) {
                    presenter.onCircleImageSelected();
                } else if (v.getId() == imageQuadrilateral.getId()) {
                    presenter.onQuadrilateralImageSelected();
                }
            }
        };
        imageSquare.setOnClickListener(imagesClickListener);
        imageRectangle.setOnClickListener(imagesClickListener);
        imageTriangle.setOnClickListener(imagesClickListener);
        imageCircle.setOnClickListener(imagesClickListener);
        imageQuadrilateral.setOnClickListener(imagesClickListener);
    }

    /**
     * Marks the labels that are always required; land type and sowing time are marked only when
     * the config asks for it, in mandateFieldsByConfig.
     */
    private void mandateFields() {
        FormUtils.mandate(tvCceArea);
        FormUtils.mandate(tvShape);
        FormUtils.mandate(tvSowingDate);
        FormUtils.mandate(tvCuttingDate);
        FormUtils.mandate(tvRandomNumbers);
    }

    /**
     * Must run after ButterKnife.bind, since the containers it searches are bound fields.
     */
    private void bindSpinners() {
        this.landTypeSpinner = FormUtils.findSpinner(landTypeSpinnerContainer);
        this.ivLandTypeSpinner = FormUtils.findSpinnerImage(landTypeSpinnerContainer);
        this.cceAreaUnitSpinner = FormUtils.findSpinner(cceAreaUnitContainer);
        this.ivCceAreaUnitSpinner = FormUtils.findSpinnerImage(cceAreaUnitContainer);
    }

    /**
     * {@link BaseImagesActivity}
     */
    @Override
    public void showDeviceIMEINumber(String number) {
        // The base class handles the number first. The null check stops a later null from wiping
        // out a number that was cached earlier.
        super.showDeviceIMEINumber(number);
        if (number != null) {
            this.IMEINumber = number;
        }
    }

    /**
     * Gives null when nothing is selected, for example with an empty adapter, and otherwise the
     * item's toString with surrounding spaces trimmed.
     */
    private String getSpinnerItem(Spinner spinner) {
        return (spinner.getSelectedItem() == null) ? null
                : spinner.getSelectedItem().toString().trim();
    }

    /**
     * The label comes from a format resource filled with the units. The input is emptied so a
     * value typed for the previous shape does not carry over to the new one. Mandate is applied
     * after setText, as setCCEeAreaText and setTitleCuttingDate also do after changing a label.
     */
    private void showSide(EditText et, TextView tv, int resId, String units) {
        tv.setText(getString(resId, units));
        FormUtils.mandate(tv);
        tv.setVisibility(View.VISIBLE);
        et.setText(null);
        et.setVisibility(View.VISIBLE);
    }

    private void showSide1(int resId, String units) {
        showSide(etSide1, tvSide1, resId, units);
    }

    private void showSide2(int resId, String units) {
        showSide(etSide2, tvSide2, resId, units);
    }

    private void showSide3(int resId, String units) {
        showSide(etSide3, tvSide3, resId, units);
    }

    private void showSide4(int resId, String units) {
        showSide(etSide4, tvSide4, resId, units);
    }

    /**
     * Shows the spacer and the input together and clears any previous value.
     */
    private void showRandomNumber(EditText et, Space space) {
        space.setVisibility(View.VISIBLE);
        et.setText(null);
        et.setVisibility(View.VISIBLE);
    }

    private void showRandom1(String units) {
        showRandomNumber(etRandomNumber1, spaceRandomNumber1);
    }

    private void showRandom2(String units) {
        showRandomNumber(etRandomNumber2, spaceRandomNumber1);
    }

    private void showRandom3(String units) {
        showRandomNumber(etRandomNumber3, spaceRandomNumber3);
    }

    /**
     * {@link com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldMvpView}
     */

    @Override
    public void setExperimentNumber(String exp) {
        tvExpNo.setText(CommonUtils.formatExperimentNumber(this, exp));
    }

    /**
     * Collects every input as trimmed text, the land type through getSpinnerItem (null when
     * nothing is selected), the sowing time as the toggle index and the cached IMEINumber. The
     * presenter validates this and answers with the set*Error methods or with
     * finishActivityWithResult.
     */
    @OnClick(R.id.btn_save)
    public void onSaveClicked() {
        presenter.onSaveClicked(FormUtils.getTrimmedText(etCceArea),
                FormUtils.getTrimmedSpinnerItem(cceAreaUnitSpinner),
                FormUtils.getTrimmedText(tvPlotAreaUnit),
                FormUtils.getTrimmedText(etSide1),
                FormUtils.getTrimmedText(etSide2),
                FormUtils.getTrimmedText(etSide3),
                FormUtils.getTrimmedText(etSide4),
                FormUtils.getTrimmedText(etRandomNumber1),
                FormUtils.getTrimmedText(etRandomNumber2),
                FormUtils.getTrimmedText(etRandomNumber3),
                getSpinnerItem(landTypeSpinner)
                , FormUtils.getTrimmedText(etSowingDate),
                sowingTime.getCheckedTogglePosition(), FormUtils.getTrimmedText(etCuttingDate),
                IMEINumber);
    }

    @Override
    public void finishActivityWithResult() {
        // The result is set before finish so the caller receives RESULT_OK in onActivityResult.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideFieldsByConfig(CCEConfig cceConfig) {
        // Each config entry hides a label and its control together, so no orphaned heading is left
        // on screen.
        FormUtils.hideFieldsByConfig(cceConfig.getSowingTimeConfig(), tvSowingTime, sowingTime);
        FormUtils.hideFieldsByConfig(cceConfig.getLandTypeConfig(), tvLandType, landTypeSpinnerContainer);
    }

    @Override
    public void mandateFieldsByConfig(CCEConfig cceConfig) {
        FormUtils.mandate(cceConfig.getLandTypeConfig(), tvLandType);
        FormUtils.mandate(cceConfig.getSowingTimeConfig(), tvSowingTime);
    }

    @Override
    public void applyInputTypesByConfig(CCEConfig cceConfig, boolean isSide1Integer) {
        // The area input type comes from the area config, and the side inputs use the length
        // config.
        this.etCceArea.setInputType(FormUtils.getInputType(cceConfig.getAreaConfig()));
        int lenType = FormUtils.getInputType(cceConfig.getLengthConfig());
        // When side 1 must be an integer it takes digits only, and the length filter caps it at
        // two characters, so 0 to 99. setFilters replaces any filters already on the field. Sides
        // 2 to 4 always follow the length config.
        if (isSide1Integer) {
            this.etSide1.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(2);
            this.etSide1.setFilters(filterArray);
        } else {
            this.etSide1.setInputType(lenType);
        }
        this.etSide2.setInputType(lenType);
        this.etSide3.setInputType(lenType);
        this.etSide4.setInputType(lenType);
    }

    @Override
    public void setCuttingDate(String cuttingDate) {
        etCuttingDate.setText(cuttingDate);
    }

    @Override
    public void setLandTypeOptions(List<String> landTypeOptions) {
        landTypeSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, landTypeOptions));
    }

    @Override
    public void setSowingTimeOptions(ArrayList<String> items) {
        // The segment widths are based on the sowing date field's width as it is at call time.
        // Position 0 is then preselected, so save always has a valid index unless setSowingTime
        // changes it.
        addSegmentedOptions(items, sowingTime, etSowingDate.getWidth());
        sowingTime.setCheckedTogglePosition(0);
    }

    @Override
    public void setInputTypeCceArea(boolean allow) {
        // With allow, the area takes digits only and at most three characters, so 0 to 999.
        // Otherwise it gets the four-decimal filters, and the input type set by
        // applyInputTypesByConfig is left as it is.
        if (allow) {
            etCceArea.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(3);
            etCceArea.setFilters(filterArray);
        } else {
            etCceArea.setFilters(FormUtils.DECIMAL_4_INPUT_FILTERS);
        }
    }

    @Override
    public void freezeShapePicker() {
        // Disables taps on all five shape images; the current tint stays.
        setViewsDisabled(imageSquare, imageRectangle, imageTriangle, imageCircle, imageQuadrilateral);
    }

    @Override
    public void freezeAreaAndSides() {
        setViewsDisabled(etSide1, etSide2, etSide3, etSide4, etCceArea);
        // The area's disabled background belongs to its container, the same view enableCceArea
        // restyles.
        containerCceArea.setBackgroundResource(R.drawable.edittext_bg_disabled);
    }

    @Override
    public void setShapeSide1(int side) {
        etSide1.setText(String.valueOf(side));
    }

    @Override
    public void setShapeSide2(int side) {
        etSide2.setText(String.valueOf(side));
    }

    @Override
    public void setShapeSide3(int side) {
        etSide3.setText(String.valueOf(side));
    }

    @Override
    public void setShapeSide4(int side) {
        etSide4.setText(String.valueOf(side));
    }

    @Override
    public void setCCeArea(float area) {
        // The area goes through FormUtils.trim, while setPlotArea below uses String.valueOf, which
        // turns 12f into "12.0" and 12.5f into "12.5".
        etCceArea.setText(FormUtils.trim(area));
    }

    @Override
    public void setPlotArea(float plotArea) {
        etPlotArea.setText(String.valueOf(plotArea));
    }

    /**
     * Takes a layout id of one of the shape images and replays a tap on it, so the shape is tinted
     * and the presenter receives the matching selection call again. Any other value throws a
     * RuntimeException.
     */
    @Override
    public void setShape(int shape) throws RuntimeException {

        switch (shape) {
            case R.id.image_circle:
                this.imagesClickListener.onClick(imageCircle);
                break;
            case R.id.image_quadrilateral:
                this.imagesClickListener.onClick(imageQuadrilateral);
                break;
            case R.id.image_rectangle:
                this.imagesClickListener.onClick(imageRectangle);
                break;
            case R.id.image_square:
                this.imagesClickListener.onClick(imageSquare);
                break;
            case R.id.image_triangle:
                this.imagesClickListener.onClick(imageTriangle);
                break;
            default:
                throw new RuntimeException();
        }
    }

    @Override
    public void hideSaveButton() {
        btnSave.setVisibility(View.GONE);
    }

    @Override
    public void freezeSowingDate(String sowingDateStr) {
        CommonUtils.freezeTextView(sowingDateStr, etSowingDate);
    }

    @Override
    public void setSowingTime(int position) {
        // A negative position keeps the current selection, which is position 0 after
        // setSowingTimeOptions. The toggle is disabled in both cases.
        if (position >= 0) {
            sowingTime.setCheckedTogglePosition(position);
        }
        CommonUtils.disableToggleSwitch(sowingTime);
    }

    @Override
    public void setLandType(String state) {
        CommonUtils.fixSpinner(state, landTypeSpinner, ivLandTypeSpinner, this);
    }

    @Override
    public void setCCeAreaUnit(String areaUnit) {
        // A null unit leaves the spinner unchanged and still editable.
        if (areaUnit == null) {
            return;
        }

        CommonUtils.fixSpinner(areaUnit, cceAreaUnitSpinner, ivCceAreaUnitSpinner, this);
    }

    /**
     * With a single unit, the spinner keeps its default first item.
     */
    @Override
    public void setCCeAreaUnits(List<String> cceAreaUnits) {
        cceAreaUnitSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, cceAreaUnits));
        // Preselect the second unit when there is one
        if (cceAreaUnits.size() >= 2) {
            cceAreaUnitSpinner.setSelection(1);
        }
    }

    @Override
    public void setPlotAreaUnit(String plotAreaUnit) {
        tvPlotAreaUnit.setText(plotAreaUnit);
    }

    /**
     * Fills the first two random-number inputs and disables them so they can't be edited; the
     * third is left untouched.
     */
    @Override
    public void freezeRandomNumbers(String rand1, String rand2) {
        etRandomNumber1.setText(rand1);
        etRandomNumber1.setEnabled(false);
        etRandomNumber2.setText(rand2);
        etRandomNumber2.setEnabled(false);
    }

    /**
     * The same as freezeRandomNumbers, but for all three inputs.
     */
    @Override
    public void freeze3RandomNumbers(String rand1, String rand2, String rand3) {
        etRandomNumber1.setText(rand1);
        etRandomNumber1.setEnabled(false);
        etRandomNumber2.setText(rand2);
        etRandomNumber2.setEnabled(false);
        etRandomNumber3.setText(rand3);
        etRandomNumber3.setEnabled(false);
    }

    /**
     * Errors go on the area input itself, and clearCCeAreaError removes them by passing null.
     */
    @Override
    public void setAreaError(String error) {
        etCceArea.setError(error);
    }

    @Override
    public void setAreaError(int resId, String units) {
        etCceArea.setError(getString(resId, units));
    }

    @Override
    public void clearCCeAreaError() {
        etCceArea.setError(null);
    }

    /**
     * Like the other show* methods, this first hides all four sides and clears their errors, so
     * only the chosen set is visible and no old error remains.
     */
    @Override
    public void show1Side(int resId, String units) {
        hideAllSides();
        showSide1(resId, units);
    }

    @Override
    public void showLengthBreadth(String units) {
        hideAllSides();
        // An empty units value picks the plain label, for example R.string.length. A non-empty one
        // such as "m" picks R.string.length_unit, which showSide formats with "m".
        showSide1(CommonUtils.isEmpty(units) ? R.string.length : R.string.length_unit,
                units);
        showSide2(CommonUtils.isEmpty(units) ? R.string.breadth : R.string.breadth_unit,
                units);
    }

    @Override
    public void show3Sides(String units) {
        hideAllSides();
        showSide1(CommonUtils.isEmpty(units) ? R.string.length_side_1 : R.string.length_side_1_unit,
                units);
        showSide2(CommonUtils.isEmpty(units) ? R.string.length_side_2 : R.string.length_side_2_unit,
                units);
        showSide3(CommonUtils.isEmpty(units) ? R.string.length_side_3 : R.string.length_side_3_unit,
                units);
    }

    @Override
    public void showAllSides(String units) {
        hideAllSides();
        showSide1(CommonUtils.isEmpty(units) ? R.string.length_side_1 : R.string.length_side_1_unit,
                units);
        showSide2(CommonUtils.isEmpty(units) ? R.string.length_side_2 : R.string.length_side_2_unit,
                units);
        showSide3(CommonUtils.isEmpty(units) ? R.string.length_side_3 : R.string.length_side_3_unit,
                units);
        showSide4(CommonUtils.isEmpty(units) ? R.string.length_side_4 : R.string.length_side_4_unit,
                units);
    }

    @Override
    public void showTrapeziumSides(String units) {
        // A trapezium needs only two inputs here: side 1 carries the sum-of-parallel-sides label
        // and side 2 the height label.
        hideAllSides();
        showSide1(CommonUtils.isEmpty(units) ? R.string.length_side_parallel : R.string.length_of_sum_unit,
                units);
        showSide2(CommonUtils.isEmpty(units) ? R.string.length_side_height : R.string.height_unit,
                units);
    }

    @Override
    public void hideAllRandomNumbers() {
        // Hides the whole section, heading and inputs together, unlike hideAllRandomNumber, which
        // hides only the inputs.
        tvRandomNumbers.setVisibility(View.GONE);
        layoutRandomNumbers.setVisibility(View.GONE);
    }

    @Override
    public void show2Random(String units) {
        // Hides the slots first, then shows the first two, so a third slot left over from
        // show3Random is removed.
        hideAllRandomNumber();
        showRandom1(units);
        showRandom2(units);
    }

    @Override
    public void show3Random(String units) {
        hideAllRandomNumber();
        showRandom1(units);
        showRandom2(units);
        showRandom3(units);
    }

    private void hideAllSides() {
        hideFields(tvSide1, etSide1, tvSide2, etSide2, tvSide3, etSide3, tvSide4, etSide4);
        // Errors are cleared too, because a hidden EditText keeps its error and would show it
        // again once it is made visible.
        etSide1.setError(null);
        etSide2.setError(null);
        etSide3.setError(null);
        etSide4.setError(null);
    }

    private void hideAllRandomNumber() {
        // Hides the three inputs and the third spacer and clears their errors; the section heading
        // stays visible.
        hideFields(etRandomNumber1, etRandomNumber2, spaceRandomNumber3, etRandomNumber3);
        etRandomNumber1.setError(null);
        etRandomNumber2.setError(null);
        etRandomNumber3.setError(null);
    }

    @Override
    public void setSide1Error(String error) {
        showSideError(etSide1, error);
    }

    @Override
    public void setSide1Error(int resId) {
        showSideError(etSide1, getString(resId));
    }

    @Override
    public void setSide1Error(int resId, String units) {
        showSideError(etSide1, getString(resId, units));
    }

    @Override
    public void setSide2Error(String error) {
        showSideError(etSide2, error);
    }

    @Override
    public void setSide2Error(int resId) {
        showSideError(etSide2, getString(resId));
    }

    @Override
    public void setSide3Error(String error) {
        showSideError(etSide3, error);
    }

    @Override
    public void setSide3Error(int resId) {
        showSideError(etSide3, getString(resId));
    }

    @Override
    public void setSide4Error(String error) {
        showSideError(etSide4, error);
    }

    @Override
    public void setSide4Error(int resId) {
        showSideError(etSide4, getString(resId));
    }

    /**
     * Every side error goes through this one path, and passing null clears the error.
     */
    private void showSideError(EditText et, String error) {
        et.setError(error);
    }

    @Override
    public void openDatePickerForSowing(Long maxDate, Long minDate) {
        // The dialog writes the picked date into etSowingDate, limited to the maximum and minimum
        // the presenter gives as millisecond values.
        DatePickerFragment dialog = new DatePickerFragment();
        dialog.setEditText(etSowingDate);
        dialog.setMaxDate(maxDate);
        dialog.setMinDate(minDate);
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void openBugReportScreen() {
        BugReportActivity.start(this, "Field");
    }

    /**
     * Fires for programmatic edits too, such as setCCeArea and clearCceArea, and not only for
     * typing. It passes the current unit texts and whether the field is enabled along with the
     * text.
     */
    @OnTextChanged(R.id.et_cce_area)
    void onCCeAreaChanged(CharSequence s) {
        this.presenter.onCCeAreaChanged(s, FormUtils.getTrimmedSpinnerItem(cceAreaUnitSpinner),
                FormUtils.getTrimmedText(this.tvPlotAreaUnit), this.etCceArea.isEnabled());
    }

    /**
     * Side 1 passes its enabled state as well, while sides 2 to 4 pass only their text.
     */
    @OnTextChanged(R.id.et_side_1)
    void onSide1Changed(CharSequence s) {
        this.presenter.onSide1Changed(s, this.etSide1.isEnabled());
    }

    @OnTextChanged(R.id.et_side_2)
    void onSide2Changed(CharSequence s) {
        this.presenter.onSide2Changed(s);
    }

    @OnTextChanged(R.id.et_side_3)
    void onSide3Changed(CharSequence s) {
        this.presenter.onSide3Changed(s);
    }

    @OnTextChanged(R.id.et_side_4)
    void onSide4Changed(CharSequence s) {
        this.presenter.onSide4Changed(s);
    }

    @OnClick(R.id.et_sowing_date)
    public void onSowingDateClicked() {
        presenter.onSowingDateClicked();
    }

    /**
     * The base images activity gets its presenter here, which is the same injected instance as
     * this form's presenter.
     */
    @Override
    public BaseImagesMvpPresenter<? extends BaseImagesMvpView> getImagesPresenter() {
        return presenter;
    }

    /**
     * Images
     */
    private void clearTints() {
        this.imageSquare.setColorFilter(null);
        this.imageRectangle.setColorFilter(null);
        this.imageTriangle.setColorFilter(null);
        this.imageCircle.setColorFilter(null);
        this.imageQuadrilateral.setColorFilter(null);
    }

    private void setViewsDisabled(View... views) {
        for (View v : views) {
            v.setEnabled(false);
        }
    }

    private void applyColorFilter(ImageView view) {
        // The bright blue tint marks the selected shape.
        view.setColorFilter(getResources().getColor(R.color.bright_blue));
    }

    /**
     * {@link com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView}
     */

    @BindView(R.id.tv_attach_photos)
    TextView tvAttachPhotos;

    @Override
    public void onRetryClick() {
        // Location updates start again before the retry, because the upload step begins with the
        // GPS check.
        startLocationUpdates();
        onUploadPicturesClicked();
    }

    @Override
    public void disableUploadButton() {
        btnUploadPictures.setEnabled(false);
    }

    @OnClick(R.id.btn_upload_pictures)
    @Override
    public void onUploadPicturesClicked() {
        // Photos can be added only while ImageUploadUtils.checkGPS passes; otherwise a toast asks
        // the user to turn location on and nothing else happens.
        if (ImageUploadUtils.checkGPS(this)) {
            presenter.onAddPhotosClicked(false, PhotoPickerDialogFragment.IMAGE_TYPE_FIELD);
        } else {
            Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void clearShapeSide1() {
        // When the field has focus it is cleared before the text is wiped and requested again
        // afterwards, so the cursor stays in the field. The empty text also reaches
        // onSide1Changed.
        boolean hasFocus = etSide1.hasFocus();
        if (hasFocus) etSide1.clearFocus();
        etSide1.setText("");
        if (hasFocus) etSide1.requestFocus();
    }

    @Override
    public void enableShapeSide1(boolean enable) {
        // Changes the enabled state and the background drawable together, so the field's look
        // matches whether it can be edited.
        if (enable) {
            etSide1.setEnabled(true);
            etSide1.setBackgroundResource(R.drawable.edittext_bg);
        } else {
            etSide1.setEnabled(false);
            etSide1.setBackgroundResource(R.drawable.edittext_bg_disabled);
        }
    }

    @Override
    public void enableCceArea(boolean enable) {
        // The background set here is the container's, not the EditText's, as in
        // freezeAreaAndSides.
        if (enable) {
            etCceArea.setEnabled(true);
            containerCceArea.setBackgroundResource(R.drawable.edittext_bg);
        } else {
            etCceArea.setEnabled(false);
            containerCceArea.setBackgroundResource(R.drawable.edittext_bg_disabled);
        }
    }

    @Override
    public void clearCceArea() {
        // Uses the same focus handling as clearShapeSide1; the empty text reaches
        // onCCeAreaChanged.
        boolean hasFocus = etCceArea.hasFocus();
        if (hasFocus) etCceArea.clearFocus();
        etCceArea.setText("");
        if (hasFocus) etCceArea.requestFocus();
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    public void setCCEeAreaText(String text) {
        // The required mark is applied again after the label text is replaced.
        tvCceArea.setText(text);
        FormUtils.mandate(tvCceArea);
    }

    @Override
    public void hideShapes() {
        // Hides the shape heading and the scrolling image row together.
        tvShape.setVisibility(View.GONE);
        shapeContainer.setVisibility(View.GONE);
    }

    @Override
    public void setTotalAreaTitle(int resId) {
        tvPlotArea.setText(getString(resId));
    }

    @Override
    public void setAreaUnitDimension(String units) {
        // Replaces the unit list with a single entry built from R.string.square_unit and the
        // units, then locks the spinner. The arrow is made INVISIBLE, not GONE, so the layout
        // keeps its size. Any area error is cleared.
        List<String> cceAreaUnits = new ArrayList<>(1);
        cceAreaUnits.add(getString(R.string.square_unit, units));
        cceAreaUnitSpinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, cceAreaUnits));
        etCceArea.setError(null);
        cceAreaUnitSpinner.setEnabled(false);
        ivCceAreaUnitSpinner.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setAvailableShapes(boolean square, boolean rectangle, boolean circle, boolean triangle, boolean quadrilateral) {
        // Each false flag removes that shape image from the row with GONE, and each true flag
        // shows it.
        toggleShapeVisibility(imageSquare, square);
        toggleShapeVisibility(imageRectangle, rectangle);
        toggleShapeVisibility(imageCircle, circle);
        toggleShapeVisibility(imageTriangle, triangle);
        toggleShapeVisibility(imageQuadrilateral, quadrilateral);
    }

    private static void toggleShapeVisibility(ImageView image, boolean visible) {
        image.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitleCuttingDate(String title) {
        tvCuttingDate.setText(title);
        FormUtils.mandate(tvCuttingDate);
    }

    @Override
    public void setTitleRandomNumbers(String title) {
        tvRandomNumbers.setText(title);
        FormUtils.mandate(tvRandomNumbers);
    }

    @Override
    public void setHeaderValues(String villageName, String khata) {
        // Each header line is built from a format resource, and only the inserted value is
        // highlighted in gray within it.
        tvLvl7.setText(CommonUtils.highLightTextPart(getString(R.string.village_name_value, villageName)
                , villageName, getResources().getColor(R.color.gray)));
        tvSurveyNo.setText(CommonUtils.highLightTextPart(getString(R.string.khata_num_value, khata)
                , khata, getResources().getColor(R.color.gray)));


    }

}
