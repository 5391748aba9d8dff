/*
 * Wires Form1Activity's fields and event handlers to the views of its layout, and later detaches
 * them. The constructor looks up each required view under source, casts it and assigns it to a
 * field of target. Six edit fields get a TextWatcher whose onTextChanged forwards to a target
 * handler, and four views get a debouncing click listener that calls another handler. The raw
 * views and watchers are kept in this object so that unbind can remove exactly the listeners it
 * added, null every target field and then run the base binding's unbind. Construction must come
 * first, and unbind may succeed only once.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Extends the base binding so that its constructor and unbind run alongside this one's; target is
 * passed up together with the source's context.
 */
public class Form1Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind; a null value means the bindings were already cleared, and unbind uses this
   * as its guard.
   */
  private Form1Activity target;

  /**
   * Each view/watcher pair is kept so that unbind can call removeTextChangedListener with the same
   * watcher instance it added; a new instance would not match, and the old watcher would stay
   * attached.
   */
  private View view2131296622;

  private TextWatcher view2131296622TextWatcher;

  private View view2131296574;

  private TextWatcher view2131296574TextWatcher;

  private View view2131296575;

  private TextWatcher view2131296575TextWatcher;

  private View view2131296547;

  private TextWatcher view2131296547TextWatcher;

  private View view2131296568;

  private TextWatcher view2131296568TextWatcher;

  private View view2131296567;

  private TextWatcher view2131296567TextWatcher;

  /**
   * These last four views carry click listeners only, so they need no watcher partner; they are
   * kept so that unbind can reset each listener to null.
   */
  private View view2131296580;

  private View view2131296405;

  private View view2131296402;

  private View view2131296407;

  /**
   * Binds against the activity window's decor view, so every id below is searched for in the whole
   * view tree. The content view must already be in place, or the first required lookup throws.
   */
  public Form1Activity_ViewBinding(Form1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Form1Activity_ViewBinding(final Form1Activity target, View source) {
    // The base binding takes its context from source rather than from the activity itself.
    super(target, source.getContext());

    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener: it holds the
    // uncast view so that the same object can be stored for unbind and given its listener.
    View view;
    // Each required lookup throws an IllegalStateException that names the quoted field if the id
    // is absent under source. The typed variant also fails if the view is not of the given class,
    // so a layout mismatch surfaces at bind time rather than as a later null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.tvScheme = Utils.findRequiredViewAsType(source, R.id.tv_scheme, "field 'tvScheme'", TextView.class);
    target.etScheme = Utils.findRequiredViewAsType(source, R.id.et_scheme, "field 'etScheme'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.etSeason = Utils.findRequiredViewAsType(source, R.id.et_season, "field 'etSeason'", EditText.class);
    target.tvLvl3 = Utils.findRequiredViewAsType(source, R.id.tv_lvl3, "field 'tvLvl3'", TextView.class);
    target.etLvl3 = Utils.findRequiredViewAsType(source, R.id.et_lvl3, "field 'etLvl3'", EditText.class);
    // Spinner containers use the untyped lookup, so they are plain View fields and any view class
    // in the layout is accepted for them.
    target.lvl3SpinnerContainer = Utils.findRequiredView(source, R.id.spinner_lvl3, "field 'lvl3SpinnerContainer'");
    target.tvLvl4 = Utils.findRequiredViewAsType(source, R.id.tv_lvl4, "field 'tvLvl4'", TextView.class);
    target.etLvl4 = Utils.findRequiredViewAsType(source, R.id.et_lvl4, "field 'etLvl4'", EditText.class);
    target.lvl4SpinnerContainer = Utils.findRequiredView(source, R.id.spinner_lvl4, "field 'lvl4SpinnerContainer'");
    target.tvLvl5 = Utils.findRequiredViewAsType(source, R.id.tv_lvl5, "field 'tvLvl5'", TextView.class);
    target.etLvl5 = Utils.findRequiredViewAsType(source, R.id.et_lvl5, "field 'etLvl5'", EditText.class);
    target.lvl5SpinnerContainer = Utils.findRequiredView(source, R.id.spinner_lvl5, "field 'lvl5SpinnerContainer'");
    target.tvLvl6 = Utils.findRequiredViewAsType(source, R.id.tv_lvl6, "field 'tvLvl6'", TextView.class);
    target.etLvl6 = Utils.findRequiredViewAsType(source, R.id.et_lvl6, "field 'etLvl6'", EditText.class);
    target.lvl6SpinnerContainer = Utils.findRequiredView(source, R.id.spinner_lvl6, "field 'lvl6SpinnerContainer'");
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.etLvl7 = Utils.findRequiredViewAsType(source, R.id.et_lvl7, "field 'etLvl7'", EditText.class);
    target.lvl7SpinnerContainer = Utils.findRequiredView(source, R.id.spinner_lvl7, "field 'lvl7SpinnerContainer'");
    target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'tvCrop'", TextView.class);
    target.cropSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_crop, "field 'cropSpinnerContainer'");
    target.tvPickingCount = Utils.findRequiredViewAsType(source, R.id.tv_picking_count, "field 'tvPickingCount'", TextView.class);
    target.pickingSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_picking_count, "field 'pickingSpinnerContainer'");
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    // The description names both the field and its handler, so an absent view is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.et_survey_no, "field 'etSurveyNo' and method 'onSurveyNoChanged'");
    // castView checks the type only for the field; the untyped view is what receives the watcher
    // and is stored just below.
    target.etSurveyNo = Utils.castView(view, R.id.et_survey_no, "field 'etSurveyNo'", EditText.class);
    view2131296622 = view;
    // onTextChanged fires on every change, including text set from code. Filling the empty field
    // with "12" in one setText call runs onSurveyNoChanged once, with s equal to "12".
    view2131296622TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSurveyNoChanged(s);
      }

      // The before and after callbacks stay empty; only onTextChanged drives the activity, for
      // this watcher and the five below.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296622TextWatcher);
    target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tvLandArea'", TextView.class);
    // landArea is the row layout around the area input, so the activity can show or hide the row
    // as a whole.
    target.landArea = Utils.findRequiredViewAsType(source, R.id.ll_land_area, "field 'landArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_land_area, "field 'etLandArea' and method 'onAreaChanged'");
    target.etLandArea = Utils.castView(view, R.id.et_land_area, "field 'etLandArea'", EditText.class);
    view2131296574 = view;
    view2131296574TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the new text reaches the handler, not the position of the edit, so onAreaChanged
        // has to work from the full current value.
        target.onAreaChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296574TextWatcher);
    // The area spinner container sits beside etLandArea but has no listener here; any selection
    // handling is left to the activity.
    target.areaSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_area, "field 'areaSpinnerContainer'");
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_length, "field 'etLength' and method 'onLengthChanged'");
    target.etLength = Utils.castView(view, R.id.et_length, "field 'etLength'", EditText.class);
    view2131296575 = view;
    // Length and breadth each get their own watcher, so an edit to one runs only its own handler;
    // any value combining the two is left to the activity.
    view2131296575TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLengthChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296575TextWatcher);
    target.tvBreadth = Utils.findRequiredViewAsType(source, R.id.tv_breadth, "field 'tvBreadth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_breadth, "field 'etBreadth' and method 'onBreadthChanged'");
    target.etBreadth = Utils.castView(view, R.id.et_breadth, "field 'etBreadth'", EditText.class);
    view2131296547 = view;
    view2131296547TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onBreadthChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296547TextWatcher);
    // The farmer name input is bound without a watcher, so its text is only read when the activity
    // asks for it.
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tvFarmerName'", TextView.class);
    target.etFarmerName = Utils.findRequiredViewAsType(source, R.id.et_farmer_name, "field 'etFarmerName'", EditText.class);
    target.tvFarmerMobile = Utils.findRequiredViewAsType(source, R.id.tv_farmer_mobile, "field 'tvFarmerMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_farmer_mobile, "field 'etFarmerMobile' and method 'onMobileChanged'");
    target.etFarmerMobile = Utils.castView(view, R.id.et_farmer_mobile, "field 'etFarmerMobile'", EditText.class);
    view2131296568 = view;
    view2131296568TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMobileChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296568TextWatcher);
    target.tvFarmerAadhar = Utils.findRequiredViewAsType(source, R.id.tv_farmer_aadhar, "field 'tvFarmerAadhar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_farmer_aadhar, "field 'etFarmerAadhar' and method 'onAadharChanged'");
    target.etFarmerAadhar = Utils.castView(view, R.id.et_farmer_aadhar, "field 'etFarmerAadhar'", EditText.class);
    view2131296567 = view;
    view2131296567TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike the other watchers, this one also forwards start, before and count, so the
        // handler can tell where and how the text changed. Typing one digit at the end of "1234"
        // gives start 4, before 0 and count 1.
        target.onAadharChanged(s,start,before,count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296567TextWatcher);
    target.tvLikelyHarvest = Utils.findRequiredViewAsType(source, R.id.tv_likely_harvest, "field 'tvLikelyHarvest'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    // etLikelyHarvest is an EditText but is handled by click rather than by a watcher, so typed
    // changes don't reach the activity through this binding.
    view = Utils.findRequiredView(source, R.id.et_likely_harvest, "field 'etLikelyHarvest' and method 'onLikelyHarvestClicked'");
    target.etLikelyHarvest = Utils.castView(view, R.id.et_likely_harvest, "field 'etLikelyHarvest'", EditText.class);
    view2131296580 = view;
    // DebouncingOnClickListener ignores a click while an earlier click's re-enable is still
    // waiting on the main thread, and that state is shared by all such listeners. A quick double
    // tap therefore runs onLikelyHarvestClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikelyHarvestClicked();
      }
    });
    // onToggleClicked takes no arguments, so the handler must read whatever state it needs from
    // the activity's own fields, such as expandableLayout.
    view = Utils.findRequiredView(source, R.id.btn_toggle_expand, "field 'btnToggleExpand' and method 'onToggleClicked'");
    target.btnToggleExpand = Utils.castView(view, R.id.btn_toggle_expand, "field 'btnToggleExpand'", ImageButton.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToggleClicked();
      }
    });
    target.imagesContainer = Utils.findRequiredViewAsType(source, R.id.images_container, "field 'imagesContainer'", LinearLayout.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.locationCropFields = Utils.findRequiredViewAsType(source, R.id.location_crop_fields, "field 'locationCropFields'", LinearLayout.class);
    target.tvFarmerPresent = Utils.findRequiredViewAsType(source, R.id.tv_farmer_present, "field 'tvFarmerPresent'", TextView.class);
    target.farmerPresent = Utils.findRequiredViewAsType(source, R.id.farmer_present, "field 'farmerPresent'", ToggleSwitch.class);
    // btn_submit is stored in a TextView field, so the type check accepts the view as long as it
    // is a TextView or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'tvSubmit' and method 'onSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.btn_submit, "field 'tvSubmit'", TextView.class);
    view2131296402 = view;
    // Debouncing matters most here: a double tap within one main-thread pass reaches
    // onSubmitClicked once. A second tap after the re-enable has run is not blocked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_pictures, "field 'btnUploadPictures' and method 'onUploadPicturesClicked'");
    target.btnUploadPictures = Utils.castView(view, R.id.btn_upload_pictures, "field 'btnUploadPictures'", Button.class);
    view2131296407 = view;
    // Bound the same way as submit, so a rapid repeat tap on the upload button is dropped by the
    // shared debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUploadPicturesClicked();
      }
    });
    target.tvCceFor = Utils.findRequiredViewAsType(source, R.id.tv_cce_for, "field 'tvCceFor'", TextView.class);
    // The toggle switches are bound by type only; any listeners on them are left for the activity
    // to attach.
    target.cceFor = Utils.findRequiredViewAsType(source, R.id.cce_for, "field 'cceFor'", ToggleSwitch.class);
    target.layoutPilotSelector = Utils.findRequiredViewAsType(source, R.id.layout_pilot_selector, "field 'layoutPilotSelector'", LinearLayout.class);
    target.tvPilotSelector = Utils.findRequiredViewAsType(source, R.id.tv_pilot_selector, "field 'tvPilotSelector'", TextView.class);
    target.pilotStudySelector = Utils.findRequiredViewAsType(source, R.id.pilot_study_selector, "field 'pilotStudySelector'", ToggleSwitch.class);
    target.layoutPilotAgency = Utils.findRequiredViewAsType(source, R.id.layout_pilot_agency, "field 'layoutPilotAgency'", LinearLayout.class);
    target.tvPilotAgencyName = Utils.findRequiredViewAsType(source, R.id.tv_pilot_agency_name, "field 'tvPilotAgencyName'", TextView.class);
    target.etPilotAgencyName = Utils.findRequiredViewAsType(source, R.id.et_pilot_agency_name, "field 'etPilotAgencyName'", EditText.class);
    target.tvCcePlotSelectionMethod = Utils.findRequiredViewAsType(source, R.id.tv_cce_plot_selection_method, "field 'tvCcePlotSelectionMethod'", TextView.class);
    target.spinnerCcePlotSelectionMethodContainer = Utils.findRequiredView(source, R.id.spinner_cce_plot_selection_method, "field 'spinnerCcePlotSelectionMethodContainer'");
    target.hasNotified = Utils.findRequiredViewAsType(source, R.id.has_notified, "field 'hasNotified'", ToggleSwitch.class);
    target.tvCoobserver = Utils.findRequiredViewAsType(source, R.id.tv_coobserver, "field 'tvCoobserver'", TextView.class);
    target.tvCoobserverName = Utils.findRequiredViewAsType(source, R.id.tv_coobserver_name, "field 'tvCoobserverName'", TextView.class);
    target.tvCoobserverMobile = Utils.findRequiredViewAsType(source, R.id.tv_coobserver_mobile, "field 'tvCoobserverMobile'", TextView.class);
    target.tvDistrictUser = Utils.findRequiredViewAsType(source, R.id.tv_district_user, "field 'tvDistrictUser'", TextView.class);
    target.tvDistrictUserName = Utils.findRequiredViewAsType(source, R.id.tv_district_user_name, "field 'tvDistrictUserName'", TextView.class);
    target.tvDistrictUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_district_user_mobile, "field 'tvDistrictUserMobile'", TextView.class);
    target.tvCoobserverNameHeader = Utils.findRequiredViewAsType(source, R.id.tv_coobserver_name_header, "field 'tvCoobserverNameHeader'", TextView.class);
    // The coobserver name and phone inputs are bound as TextView, not EditText, so the type check
    // accepts either kind of view in the layout.
    target.etCoobserverName = Utils.findRequiredViewAsType(source, R.id.et_coobserver_name, "field 'etCoobserverName'", TextView.class);
    target.tvCoobserverPhoneHeader = Utils.findRequiredViewAsType(source, R.id.tv_coobserver_phone_header, "field 'tvCoobserverPhoneHeader'", TextView.class);
    target.etCoobserverPhone = Utils.findRequiredViewAsType(source, R.id.et_coobserver_phone, "field 'etCoobserverPhone'", TextView.class);
    target.card_cce_pilot_main_layout = Utils.findRequiredViewAsType(source, R.id.card_cce_pilot_main_layout, "field 'card_cce_pilot_main_layout'", CardView.class);
    // spBreadth and spLength are untyped as well. Because they are looked up last, an absent one
    // fails only after every earlier field has been assigned.
    target.spBreadthContainer = Utils.findRequiredView(source, R.id.spBreadth, "field 'spBreadthContainer'");
    target.spLengthContainer = Utils.findRequiredView(source, R.id.spLength, "field 'spLengthContainer'");
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    Form1Activity target = this.target;
    // A second call fails here, before any view or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once, so the guard holds for any later call even if a step below throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Any later use of
    // them fails with a NullPointerException instead of acting on detached views.
    target.scrollView = null;
    target.tvExpNo = null;
    target.tvState = null;
    target.etState = null;
    target.tvScheme = null;
    target.etScheme = null;
    target.tvYear = null;
    target.etYear = null;
    target.tvSeason = null;
    target.etSeason = null;
    target.tvLvl3 = null;
    target.etLvl3 = null;
    target.lvl3SpinnerContainer = null;
    target.tvLvl4 = null;
    target.etLvl4 = null;
    target.lvl4SpinnerContainer = null;
    target.tvLvl5 = null;
    target.etLvl5 = null;
    target.lvl5SpinnerContainer = null;
    target.tvLvl6 = null;
    target.etLvl6 = null;
    target.lvl6SpinnerContainer = null;
    target.tvLvl7 = null;
    target.etLvl7 = null;
    target.lvl7SpinnerContainer = null;
    target.tvCrop = null;
    target.cropSpinnerContainer = null;
    target.tvPickingCount = null;
    target.pickingSpinnerContainer = null;
    target.tvSurveyNo = null;
    target.etSurveyNo = null;
    target.tvLandArea = null;
    target.landArea = null;
    target.etLandArea = null;
    target.areaSpinnerContainer = null;
    target.tvLength = null;
    target.etLength = null;
    target.tvBreadth = null;
    target.etBreadth = null;
    target.tvFarmerName = null;
    target.etFarmerName = null;
    target.tvFarmerMobile = null;
    target.etFarmerMobile = null;
    target.tvFarmerAadhar = null;
    target.etFarmerAadhar = null;
    target.tvLikelyHarvest = null;
    target.tvHeader = null;
    target.etLikelyHarvest = null;
    target.btnToggleExpand = null;
    target.imagesContainer = null;
    target.expandableLayout = null;
    target.locationCropFields = null;
    target.tvFarmerPresent = null;
    target.farmerPresent = null;
    target.tvSubmit = null;
    target.btnUploadPictures = null;
    target.tvCceFor = null;
    target.cceFor = null;
    target.layoutPilotSelector = null;
    target.tvPilotSelector = null;
    target.pilotStudySelector = null;
    target.layoutPilotAgency = null;
    target.tvPilotAgencyName = null;
    target.etPilotAgencyName = null;
    target.tvCcePlotSelectionMethod = null;
    target.spinnerCcePlotSelectionMethodContainer = null;
    target.hasNotified = null;
    target.tvCoobserver = null;
    target.tvCoobserverName = null;
    target.tvCoobserverMobile = null;
    target.tvDistrictUser = null;
    target.tvDistrictUserName = null;
    target.tvDistrictUserMobile = null;
    target.tvCoobserverNameHeader = null;
    target.etCoobserverName = null;
    target.tvCoobserverPhoneHeader = null;
    target.etCoobserverPhone = null;
    target.card_cce_pilot_main_layout = null;
    target.spBreadthContainer = null;
    target.spLengthContainer = null;

    ((TextView) view2131296622).removeTextChangedListener(view2131296622TextWatcher);
    // Each watcher is removed with the exact instance that was added, and then both references are
    // dropped. The view fields are still usable here because only the activity's fields were
    // nulled above. Removing the watchers also releases their hold on the activity, which they
    // captured as target.
    view2131296622TextWatcher = null;
    view2131296622 = null;
    ((TextView) view2131296574).removeTextChangedListener(view2131296574TextWatcher);
    view2131296574TextWatcher = null;
    view2131296574 = null;
    ((TextView) view2131296575).removeTextChangedListener(view2131296575TextWatcher);
    view2131296575TextWatcher = null;
    view2131296575 = null;
    ((TextView) view2131296547).removeTextChangedListener(view2131296547TextWatcher);
    view2131296547TextWatcher = null;
    view2131296547 = null;
    ((TextView) view2131296568).removeTextChangedListener(view2131296568TextWatcher);
    view2131296568TextWatcher = null;
    view2131296568 = null;
    ((TextView) view2131296567).removeTextChangedListener(view2131296567TextWatcher);
    view2131296567TextWatcher = null;
    view2131296567 = null;
    // Resetting the click listener releases the anonymous listener and, with it, the reference to
    // the activity it captured as target.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    // The base binding is unbound last, after every listener that this class attached has been
    // removed.
    super.unbind();
  }
}
