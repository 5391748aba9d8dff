/*
 * Connects a HarvestActivity to its layout. The constructor looks up each required view by
 * resource id, casts it, stores it in the activity's fields, and wires the editable fields and
 * buttons to the activity's handler methods. Four EditTexts get TextWatchers that forward only
 * onTextChanged. The harvest-date field and two buttons get debounced click listeners. The views
 * and listener objects are also kept in this binding's own fields, so unbind can detach exactly
 * those listeners, null every bound activity field and then let the base images binding clear its
 * share. A second unbind throws.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.custom.AppCompatIconButton;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesActivity_ViewBinding;

public class HarvestActivity_ViewBinding extends BaseImagesActivity_ViewBinding {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, which reads null here
   * as a sign that the bindings are already cleared.
   */
  private HarvestActivity target;

  /**
   * The seeds EditText, kept together with its watcher in the next field, so unbind can remove the
   * very listener instance that was added.
   */
  private View view2131296612;

  private TextWatcher view2131296612TextWatcher;

  /**
   * The manure quantity EditText, kept with its watcher for the same removal in unbind.
   */
  private View view2131296586;

  private TextWatcher view2131296586TextWatcher;

  /**
   * The chemical fertilizer EditText, paired with the watcher below.
   */
  private View view2131296549;

  private TextWatcher view2131296549TextWatcher;

  /**
   * The harvest-date field has a click listener, not a watcher, so only the view is kept.
   */
  private View view2131296573;

  /**
   * The damage EditText, paired with the watcher below.
   */
  private View view2131296558;

  private TextWatcher view2131296558TextWatcher;

  /**
   * The save button, kept so unbind can clear its click listener.
   */
  private View view2131296399;

  /**
   * The upload-pictures button, kept for the same reason as the save button.
   */
  private View view2131296407;

  /**
   * Binds against the window's decor view, so each id below is searched across the activity's
   * whole window content.
   */
  public HarvestActivity_ViewBinding(HarvestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HarvestActivity_ViewBinding(final HarvestActivity target, View source) {
    // The base images binding runs first, so its views are bound before any harvest field here.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tvExpNo = Utils.findRequiredViewAsType(source, R.id.tv_exp_no, "field 'tvExpNo'", TextView.class);
    target.tvLvl7 = Utils.findRequiredViewAsType(source, R.id.tv_lvl7, "field 'tvLvl7'", TextView.class);
    target.tvSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_survey_no, "field 'tvSurveyNo'", TextView.class);
    target.tvSeedsUsed = Utils.findRequiredViewAsType(source, R.id.tv_seeds_used, "field 'tvSeedsUsed'", TextView.class);
    // findRequiredView and castView are used separately because the same view is stored as an
    // EditText and also kept as a plain View for its watcher. The message names the handler too.
    view = Utils.findRequiredView(source, R.id.et_seeds_used, "field 'etSeedsUsed' and method 'onSeedsChanged'");
    target.etSeedsUsed = Utils.castView(view, R.id.et_seeds_used, "field 'etSeedsUsed'", EditText.class);
    view2131296612 = view;
    // Only onTextChanged does anything: it passes the whole current text to onSeedsChanged. As a
    // standard TextWatcher, it fires on typing and also on programmatic setText, so filling the
    // field from code reaches the handler as well.
    view2131296612TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onSeedsChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296612TextWatcher);
    // These three containers are bound as plain View, so any view class at these ids is accepted.
    target.seedSpinnerContainer = Utils.findRequiredView(source, R.id.seed_spinner_container, "field 'seedSpinnerContainer'");
    target.irrigationSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_irrigation_source, "field 'irrigationSpinnerContainer'");
    target.seedUsedContainer = Utils.findRequiredViewAsType(source, R.id.seed_used_container, "field 'seedUsedContainer'", LinearLayout.class);
    target.tvManureQuantity = Utils.findRequiredViewAsType(source, R.id.tv_manure_quantity, "field 'tvManureQuantity'", TextView.class);
    target.manure = Utils.findRequiredViewAsType(source, R.id.manure, "field 'manure'", ToggleSwitch.class);
    target.tvManureQuantityUsed = Utils.findRequiredViewAsType(source, R.id.tv_manure_quantity_used, "field 'tvManureQuantityUsed'", TextView.class);
    // The same pattern as the seeds field: every change to the manure quantity text is forwarded
    // to onManureQuantityChanged.
    view = Utils.findRequiredView(source, R.id.et_manure_quantity, "field 'etManureQuantity' and method 'onManureQuantityChanged'");
    target.etManureQuantity = Utils.castView(view, R.id.et_manure_quantity, "field 'etManureQuantity'", EditText.class);
    view2131296586 = view;
    view2131296586TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onManureQuantityChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296586TextWatcher);
    target.tvChemicalFertilizer = Utils.findRequiredViewAsType(source, R.id.tv_chemical_fertilizer, "field 'tvChemicalFertilizer'", TextView.class);
    target.chemicalFertilizer = Utils.findRequiredViewAsType(source, R.id.chemical_fertilizer, "field 'chemicalFertilizer'", ToggleSwitch.class);
    target.tvChemicalFertilizerUsed = Utils.findRequiredViewAsType(source, R.id.tv_chemical_fertilizer_used, "field 'tvChemicalFertilizerUsed'", TextView.class);
    // The fertilizer amount follows the same watcher pattern and forwards to onFertilizerChanged.
    view = Utils.findRequiredView(source, R.id.et_chemical_fertilizer_used, "field 'etChemicalFertilizerUsed' and method 'onFertilizerChanged'");
    target.etChemicalFertilizerUsed = Utils.castView(view, R.id.et_chemical_fertilizer_used, "field 'etChemicalFertilizerUsed'", EditText.class);
    view2131296549 = view;
    view2131296549TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onFertilizerChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296549TextWatcher);
    target.tvWaterSource = Utils.findRequiredViewAsType(source, R.id.tv_water_source, "field 'tvWaterSource'", TextView.class);
    target.waterSource = Utils.findRequiredViewAsType(source, R.id.water_source, "field 'waterSource'", ToggleSwitch.class);
    target.tvIrrigationSource = Utils.findRequiredViewAsType(source, R.id.tv_irrigation_source, "field 'tvIrrigationSource'", TextView.class);
    // The stress container is also bound as a plain View, with no type check.
    target.stressSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_stress, "field 'stressSpinnerContainer'");
    target.tvWeatherCondition = Utils.findRequiredViewAsType(source, R.id.tv_weather_condition, "field 'tvWeatherCondition'", TextView.class);
    target.weatherCondition = Utils.findRequiredViewAsType(source, R.id.weather_condition, "field 'weatherCondition'", ToggleSwitch.class);
    target.tvHarvestDate = Utils.findRequiredViewAsType(source, R.id.tv_harvest_date, "field 'tvHarvestDate'", TextView.class);
    // The harvest-date EditText reacts to clicks, not to text changes. A click calls
    // onHarvestDateClicked with no arguments.
    view = Utils.findRequiredView(source, R.id.et_harvest_date, "field 'etHarvestDate' and method 'onHarvestDateClicked'");
    target.etHarvestDate = Utils.castView(view, R.id.et_harvest_date, "field 'etHarvestDate'", EditText.class);
    view2131296573 = view;
    // DebouncingOnClickListener drops a quick repeat click, so a fast double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHarvestDateClicked();
      }
    });
    target.tvDamage = Utils.findRequiredViewAsType(source, R.id.tv_damage, "field 'tvDamage'", TextView.class);
    // The damage text uses the same watcher pattern and forwards to onDamageChanged.
    view = Utils.findRequiredView(source, R.id.et_damage, "field 'etDamage' and method 'onDamageChanged'");
    target.etDamage = Utils.castView(view, R.id.et_damage, "field 'etDamage'", EditText.class);
    view2131296558 = view;
    view2131296558TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onDamageChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296558TextWatcher);
    target.tvStress = Utils.findRequiredViewAsType(source, R.id.tv_stress, "field 'tvStress'", TextView.class);
    // The save button is cast only to TextView, so any TextView subclass in the layout passes.
    // onSaveClicked is called with no arguments.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    view2131296399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.manureQuantityContainer = Utils.findRequiredViewAsType(source, R.id.manure_quantity_container, "field 'manureQuantityContainer'", LinearLayout.class);
    target.manureSpinnerContainer = Utils.findRequiredView(source, R.id.manure_spinner_container, "field 'manureSpinnerContainer'");
    target.chemicalFertilizerContainer = Utils.findRequiredViewAsType(source, R.id.chemical_fertilizer_container, "field 'chemicalFertilizerContainer'", LinearLayout.class);
    target.chemicalSpinnerContainer = Utils.findRequiredView(source, R.id.chemical_spinner_container, "field 'chemicalSpinnerContainer'");
    // The upload button must be an AppCompatIconButton, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_upload_pictures, "field 'btnUploadPictures' and method 'onUploadPicturesClicked'");
    target.btnUploadPictures = Utils.castView(view, R.id.btn_upload_pictures, "field 'btnUploadPictures'", AppCompatIconButton.class);
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadPicturesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is dropped. Nulling this.target
    // first makes any later unbind throw.
    HarvestActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding these views once
    // unbound.
    target.tvExpNo = null;
    target.tvLvl7 = null;
    target.tvSurveyNo = null;
    target.tvSeedsUsed = null;
    target.etSeedsUsed = null;
    target.seedSpinnerContainer = null;
    target.irrigationSpinnerContainer = null;
    target.seedUsedContainer = null;
    target.tvManureQuantity = null;
    target.manure = null;
    target.tvManureQuantityUsed = null;
    target.etManureQuantity = null;
    target.tvChemicalFertilizer = null;
    target.chemicalFertilizer = null;
    target.tvChemicalFertilizerUsed = null;
    target.etChemicalFertilizerUsed = null;
    target.tvWaterSource = null;
    target.waterSource = null;
    target.tvIrrigationSource = null;
    target.stressSpinnerContainer = null;
    target.tvWeatherCondition = null;
    target.weatherCondition = null;
    target.tvHarvestDate = null;
    target.etHarvestDate = null;
    target.tvDamage = null;
    target.etDamage = null;
    target.tvStress = null;
    target.btnSave = null;
    target.manureQuantityContainer = null;
    target.manureSpinnerContainer = null;
    target.chemicalFertilizerContainer = null;
    target.chemicalSpinnerContainer = null;
    target.btnUploadPictures = null;

    ((TextView) view2131296612).removeTextChangedListener(view2131296612TextWatcher);
    // The removal just above needs this exact watcher instance, which is why the reference is
    // dropped only afterwards.
    view2131296612TextWatcher = null;
    view2131296612 = null;
    ((TextView) view2131296586).removeTextChangedListener(view2131296586TextWatcher);
    view2131296586TextWatcher = null;
    view2131296586 = null;
    ((TextView) view2131296549).removeTextChangedListener(view2131296549TextWatcher);
    view2131296549TextWatcher = null;
    view2131296549 = null;
    // Passing null removes the harvest-date click handler from the view.
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    ((TextView) view2131296558).removeTextChangedListener(view2131296558TextWatcher);
    view2131296558TextWatcher = null;
    view2131296558 = null;
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;

    // The base binding is unbound last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
