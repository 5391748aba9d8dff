/*
 * Connects the views of one weighing-stage row to the fields and handlers of a StageViewHolder,
 * and later detaches them. The constructor looks up each view by id inside the given source view
 * and stores it on the target. It also attaches listeners to the date field, six text fields and
 * the further-picking checkbox, and these forward events to target methods. The views that carry
 * listeners, and the watchers themselves, are kept in this object's own fields so unbind can
 * remove exactly those listeners. unbind may run once, after which neither the target nor this
 * object holds any view.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * One instance serves one StageViewHolder and one source view hierarchy, and holds both until
 * unbind.
 */
public class StageViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as its already-cleared check.
   */
  private StageViewHolder target;

  /**
   * Kept only so unbind can clear the click listener set on it; views without listeners are not
   * stored in this object.
   */
  private View dryWeightDateView;

  private View driageView;

  /**
   * Stored because removeTextChangedListener needs the same instance that was added; a new watcher
   * object would not match, and edits would keep calling into the target.
   */
  private TextWatcher driageTextWatcher;

  private View wetWeightView;

  private TextWatcher wetWeightTextWatcher;

  private View dryWeightView;

  private TextWatcher dryWeightTextWatcher;

  private View moistureView;

  private TextWatcher moistureTextWatcher;

  private View fruitsPerTreeView;

  private TextWatcher fruitsPerTreeTextWatcher;

  private View treesPerUnitView;

  private TextWatcher treesPerUnitTextWatcher;

  /**
   * Held so unbind can clear the checked-change listener on the checkbox.
   */
  private View furtherPickingView;

  /**
   * Every lookup here is required. A missing id or a view of the wrong type makes the library
   * throw an exception whose message includes the description string, so the source layout must
   * contain all these ids with matching types. If a lookup fails partway, fields bound earlier
   * stay set on the target.
   */
  public StageViewHolder_ViewBinding(StageViewHolder target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: the view is looked up as a plain View, cast
    // for the target field, then kept untyped for listener removal.
    View view;
    target.pickingHeader = Utils.findRequiredViewAsType(source, R.id.picking_header, "field 'pickingHeader'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvDryWeightDate = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight_date, "field 'tvDryWeightDate'", TextView.class);
    // The description names both the field and the handler, so a missing-view error points at
    // both.
    view = Utils.findRequiredView(source, R.id.et_dry_weight_date, "field 'etDryWeightDate' and method 'onDryWeightDateClicked'");
    target.etDryWeightDate = Utils.castView(view, R.id.et_dry_weight_date, "field 'etDryWeightDate'", TextView.class);
    dryWeightDateView = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable step
    // runs, so a quick double tap on the date field usually calls onDryWeightDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDryWeightDateClicked();
      }
    });
    // The toggle switches get no listener from this binding and are only stored on the target.
    target.tvDriedHarvested = Utils.findRequiredViewAsType(source, R.id.tv_dried_harvested, "field 'tvDriedHarvested'", TextView.class);
    target.toggleDriedHarvested = Utils.findRequiredViewAsType(source, R.id.dried_harvested, "field 'toggleDriedHarvested'", ToggleSwitch.class);
    target.headerDriage = Utils.findRequiredViewAsType(source, R.id.header_driage, "field 'headerDriage'", TextView.class);
    target.driage = Utils.findRequiredViewAsType(source, R.id.driage, "field 'driage'", ToggleSwitch.class);
    target.tvDriage = Utils.findRequiredViewAsType(source, R.id.tv_driage, "field 'tvDriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_driage, "field 'etDriage' and method 'onDriageChanged'");
    target.etDriage = Utils.castView(view, R.id.et_driage, "field 'etDriage'", EditText.class);
    driageView = view;
    // Only onTextChanged forwards anything, and s is the whole current text: typing 1, 2, 3 calls
    // onDriageChanged with "1", then "12", then "123". The watcher also fires when code sets the
    // text, so filling the field from saved data invokes the handler too.
    driageTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDriageChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(driageTextWatcher);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.tvWetWeight = Utils.findRequiredViewAsType(source, R.id.tv_wet_weight, "field 'tvWetWeight'", TextView.class);
    // Edits to etWetWeight reach onGreenWeightChanged, so a search for a wet-weight handler will
    // not find it.
    view = Utils.findRequiredView(source, R.id.et_wet_weight, "field 'etWetWeight' and method 'onGreenWeightChanged'");
    target.etWetWeight = Utils.castView(view, R.id.et_wet_weight, "field 'etWetWeight'", EditText.class);
    wetWeightView = view;
    // Same pattern as the driage watcher: each change passes the full text, and the before and
    // after callbacks do nothing.
    wetWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onGreenWeightChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(wetWeightTextWatcher);
    target.llWetWeight = Utils.findRequiredViewAsType(source, R.id.ll_wet_weight, "field 'llWetWeight'", LinearLayout.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.weightUnitSpinnerContainer = Utils.findRequiredView(source, R.id.spinner_weight_unit, "field 'weightUnitSpinnerContainer'");
    target.tvDryWeight = Utils.findRequiredViewAsType(source, R.id.tv_dry_weight, "field 'tvDryWeight'", TextView.class);
    target.llDryWeight = Utils.findRequiredViewAsType(source, R.id.ll_dry_weight, "field 'llDryWeight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_dry_weight, "field 'etDryWeight' and method 'onDryWeightChanged'");
    target.etDryWeight = Utils.castView(view, R.id.et_dry_weight, "field 'etDryWeight'", EditText.class);
    dryWeightView = view;
    dryWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onDryWeightChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(dryWeightTextWatcher);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvMoisture = Utils.findRequiredViewAsType(source, R.id.tv_moisture, "field 'tvMoisture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_moisture, "field 'etMoisture' and method 'onMoistureChanged'");
    target.etMoisture = Utils.castView(view, R.id.et_moisture, "field 'etMoisture'", EditText.class);
    moistureView = view;
    moistureTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onMoistureChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(moistureTextWatcher);
    target.tvFruitsPerTree = Utils.findRequiredViewAsType(source, R.id.tv_fruits_per_tree, "field 'tvFruitsPerTree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_fruits_per_tree, "field 'etFruitsPerTree' and method 'onFruitsChanged'");
    target.etFruitsPerTree = Utils.castView(view, R.id.et_fruits_per_tree, "field 'etFruitsPerTree'", EditText.class);
    fruitsPerTreeView = view;
    fruitsPerTreeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onFruitsChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(fruitsPerTreeTextWatcher);
    target.tvTreesPerUnit = Utils.findRequiredViewAsType(source, R.id.tv_trees_per_unit, "field 'tvTreesPerUnit'", TextView.class);
    // The trees-per-unit and fruits-per-tree fields each have their own watcher and handler; this
    // binding does not combine their values.
    view = Utils.findRequiredView(source, R.id.et_trees_per_unit, "field 'etTreesPerUnit' and method 'onTreesChanged'");
    target.etTreesPerUnit = Utils.castView(view, R.id.et_trees_per_unit, "field 'etTreesPerUnit'", EditText.class);
    treesPerUnitView = view;
    treesPerUnitTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTreesChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(treesPerUnitTextWatcher);
    // onCheckedChanged fires only when the checked state actually changes, including a setChecked
    // call from code; only the new state is forwarded, not the button.
    view = Utils.findRequiredView(source, R.id.cb_further_picking, "field 'cbFurtherPicking' and method 'onFutherPickingCheckedChanged'");
    target.cbFurtherPicking = Utils.castView(view, R.id.cb_further_picking, "field 'cbFurtherPicking'", CheckBox.class);
    furtherPickingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onFutherPickingCheckedChanged(isChecked);
      }
    });
    // The agent fields from here on, including the other-places group, get no listeners, so unbind
    // only clears them from the target.
    target.tvAgentPresent = Utils.findRequiredViewAsType(source, R.id.tv_agent_present, "field 'tvAgentPresent'", TextView.class);
    target.agentPresent = Utils.findRequiredViewAsType(source, R.id.agent_present, "field 'agentPresent'", ToggleSwitch.class);
    target.tvValidationNumber = Utils.findRequiredViewAsType(source, R.id.tv_validation_number, "field 'tvValidationNumber'", TextView.class);
    target.etValidationNumber = Utils.findRequiredViewAsType(source, R.id.et_validation_number, "field 'etValidationNumber'", EditText.class);
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.etAgentName = Utils.findRequiredViewAsType(source, R.id.et_agent_name, "field 'etAgentName'", EditText.class);
    target.tvAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", TextView.class);
    target.etAgentPhone = Utils.findRequiredViewAsType(source, R.id.et_agent_phone, "field 'etAgentPhone'", EditText.class);
    target.tvAbsenceReason = Utils.findRequiredViewAsType(source, R.id.tv_absence_reason, "field 'tvAbsenceReason'", TextView.class);
    target.etAbsenceReason = Utils.findRequiredViewAsType(source, R.id.et_absence_reason, "field 'etAbsenceReason'", EditText.class);
    target.tvAgentPresentOtherPlaces = Utils.findRequiredViewAsType(source, R.id.tv_agent_present_other_places, "field 'tvAgentPresentOtherPlaces'", TextView.class);
    target.agentPresentOtherPlaces = Utils.findRequiredViewAsType(source, R.id.agent_present_other_places, "field 'agentPresentOtherPlaces'", ToggleSwitch.class);
    target.tvValidationNumberOtherPlaces = Utils.findRequiredViewAsType(source, R.id.tv_validation_number_other_places, "field 'tvValidationNumberOtherPlaces'", TextView.class);
    target.etValidationNumberOtherPlaces = Utils.findRequiredViewAsType(source, R.id.et_validation_number_other_places, "field 'etValidationNumberOtherPlaces'", EditText.class);
    target.tvAgentNameOtherPlaces = Utils.findRequiredViewAsType(source, R.id.tv_agent_name_other_places, "field 'tvAgentNameOtherPlaces'", TextView.class);
    target.etAgentNameOtherPlaces = Utils.findRequiredViewAsType(source, R.id.et_agent_name_other_places, "field 'etAgentNameOtherPlaces'", EditText.class);
    target.tvAgentPhoneOtherPlaces = Utils.findRequiredViewAsType(source, R.id.tv_agent_phone_other_places, "field 'tvAgentPhoneOtherPlaces'", TextView.class);
    target.etAgentPhoneOtherPlaces = Utils.findRequiredViewAsType(source, R.id.et_agent_phone_other_places, "field 'etAgentPhoneOtherPlaces'", EditText.class);
    target.tvAbsenceReasonOtherPlaces = Utils.findRequiredViewAsType(source, R.id.tv_absence_reason_other_places, "field 'tvAbsenceReasonOtherPlaces'", TextView.class);
    target.etAbsenceReasonOtherPlaces = Utils.findRequiredViewAsType(source, R.id.et_absence_reason_other_places, "field 'etAbsenceReasonOtherPlaces'", EditText.class);
  }

  /**
   * Reads the target into a local first, so the fields can still be nulled after this.target is
   * cleared; a second call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    StageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views; holder code that touches these fields
    // after unbind will see null.
    target.pickingHeader = null;
    target.divider = null;
    target.tvDryWeightDate = null;
    target.etDryWeightDate = null;
    target.tvDriedHarvested = null;
    target.toggleDriedHarvested = null;
    target.headerDriage = null;
    target.driage = null;
    target.tvDriage = null;
    target.etDriage = null;
    target.expandableLayout = null;
    target.tvWetWeight = null;
    target.etWetWeight = null;
    target.llWetWeight = null;
    target.weightUnitSpinnerContainer = null;
    target.tvDryWeight = null;
    target.llDryWeight = null;
    target.etDryWeight = null;
    target.tvWeightUnit = null;
    target.tvMoisture = null;
    target.etMoisture = null;
    target.tvFruitsPerTree = null;
    target.etFruitsPerTree = null;
    target.tvTreesPerUnit = null;
    target.etTreesPerUnit = null;
    target.cbFurtherPicking = null;
    target.tvAgentPresent = null;
    target.agentPresent = null;
    target.tvValidationNumber = null;
    target.etValidationNumber = null;
    target.tvAgentName = null;
    target.etAgentName = null;
    target.tvAgentPhone = null;
    target.etAgentPhone = null;
    target.tvAbsenceReason = null;
    target.etAbsenceReason = null;
    target.tvAgentPresentOtherPlaces = null;
    target.agentPresentOtherPlaces = null;
    target.tvValidationNumberOtherPlaces = null;
    target.etValidationNumberOtherPlaces = null;
    target.tvAgentNameOtherPlaces = null;
    target.etAgentNameOtherPlaces = null;
    target.tvAgentPhoneOtherPlaces = null;
    target.etAgentPhoneOtherPlaces = null;
    target.tvAbsenceReasonOtherPlaces = null;
    target.etAbsenceReasonOtherPlaces = null;

    // The listeners captured the constructor's target parameter, not this.target, so clearing the
    // field alone would not stop them. Each listener must be removed from its view before the
    // stored reference is dropped, or later clicks and edits would still call into the target.
    dryWeightDateView.setOnClickListener(null);
    dryWeightDateView = null;
    ((TextView) driageView).removeTextChangedListener(driageTextWatcher);
    driageTextWatcher = null;
    driageView = null;
    ((TextView) wetWeightView).removeTextChangedListener(wetWeightTextWatcher);
    wetWeightTextWatcher = null;
    wetWeightView = null;
    ((TextView) dryWeightView).removeTextChangedListener(dryWeightTextWatcher);
    dryWeightTextWatcher = null;
    dryWeightView = null;
    ((TextView) moistureView).removeTextChangedListener(moistureTextWatcher);
    moistureTextWatcher = null;
    moistureView = null;
    ((TextView) fruitsPerTreeView).removeTextChangedListener(fruitsPerTreeTextWatcher);
    fruitsPerTreeTextWatcher = null;
    fruitsPerTreeView = null;
    ((TextView) treesPerUnitView).removeTextChangedListener(treesPerUnitTextWatcher);
    treesPerUnitTextWatcher = null;
    treesPerUnitView = null;
    ((CompoundButton) furtherPickingView).setOnCheckedChangeListener(null);
    // After this the object holds no views and cannot be reused; a fresh source needs a new
    // binding.
    furtherPickingView = null;
  }
}
