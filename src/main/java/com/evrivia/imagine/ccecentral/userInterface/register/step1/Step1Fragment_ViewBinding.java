/*
 * Binds the views of a Step1Fragment layout to the fragment's fields and wires five click
 * handlers. The constructor looks up each required view in source by id, and a view that is
 * missing or of the wrong type fails the binding. The five clickable views are also kept in this
 * object's own fields. unbind reverses all of this exactly once: it drops the target, nulls every
 * bound field and removes the listeners, so the fragment no longer holds its old views.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;

public class Step1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second call to unbind is
   * detected.
   */
  private Step1Fragment target;

  /**
   * Holds the et_level3 view so that unbind can remove its click listener. The next two fields and
   * view7f090143 hold et_level4, et_level5 and et_level6 the same way.
   */
  private View view7f090140;

  private View view7f090141;

  private View view7f090142;

  private View view7f090143;

  /**
   * Holds the btn_next view for the same purpose, because no fragment field keeps it.
   */
  private View view7f09008b;

  public Step1Fragment_ViewBinding(final Step1Fragment target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.userSpinner = Utils.findRequiredViewAsType(source, R.id.user_spinner, "field 'userSpinner'", Spinner.class);
    target.ivUserSpinner = Utils.findRequiredViewAsType(source, R.id.iv_user_spinner, "field 'ivUserSpinner'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivStateSpinner = Utils.findRequiredViewAsType(source, R.id.iv_state_spinner, "field 'ivStateSpinner'", ImageView.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", Spinner.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.yearSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.year_spinner_container, "field 'yearSpinnerContainer'", FrameLayout.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.seasonSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.season_spinner_container, "field 'seasonSpinnerContainer'", FrameLayout.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", Spinner.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.userLevelSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.user_level_spinner_container, "field 'userLevelSpinnerContainer'", FrameLayout.class);
    target.userLevelSpinner = Utils.findRequiredViewAsType(source, R.id.user_level_spinner, "field 'userLevelSpinner'", Spinner.class);
    target.ivUserLevelSpinner = Utils.findRequiredViewAsType(source, R.id.iv_user_level_spinner, "field 'ivUserLevelSpinner'", ImageView.class);
    // The district label is found under tv_lvl3, unlike the other labels, whose ids match their
    // field names.
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_lvl3, "field 'tvDistrict'", TextView.class);
    target.districtSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.district_spinner_container, "field 'districtSpinnerContainer'", FrameLayout.class);
    target.districtSpinner = Utils.findRequiredViewAsType(source, R.id.district_spinner, "field 'districtSpinner'", Spinner.class);
    target.ivDistrictSpinner = Utils.findRequiredViewAsType(source, R.id.iv_district_spinner, "field 'ivDistrictSpinner'", ImageView.class);
    target.tvHaveAccount = Utils.findRequiredViewAsType(source, R.id.tv_have_account, "field 'tvHaveAccount'", TextView.class);
    // The view is looked up untyped first, so the same object can be cast into etLevel3 and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.et_level3, "field 'etLevel3' and method 'onLevel3Clicked'");
    target.etLevel3 = Utils.castView(view, R.id.et_level3, "field 'etLevel3'", EditText.class);
    view7f090140 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onLevel3Clicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevel3Clicked();
      }
    });
    target.tvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tvLevel4'", TextView.class);
    target.level4Spinner = Utils.findRequiredViewAsType(source, R.id.level4_spinner, "field 'level4Spinner'", Spinner.class);
    target.level4SpinnerContainer = Utils.findRequiredViewAsType(source, R.id.level4_spinner_container, "field 'level4SpinnerContainer'", FrameLayout.class);
    // The same pattern as etLevel3 applies here, with clicks routed to onLevel4Clicked. Levels 5
    // and 6 below repeat it.
    view = Utils.findRequiredView(source, R.id.et_level4, "field 'etLevel4' and method 'onLevel4Clicked'");
    target.etLevel4 = Utils.castView(view, R.id.et_level4, "field 'etLevel4'", EditText.class);
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevel4Clicked();
      }
    });
    target.tvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level5, "field 'tvLevel5'", TextView.class);
    target.level5Spinner = Utils.findRequiredViewAsType(source, R.id.level5_spinner, "field 'level5Spinner'", Spinner.class);
    target.level5SpinnerContainer = Utils.findRequiredViewAsType(source, R.id.level5_spinner_container, "field 'level5SpinnerContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.et_level5, "field 'etLevel5' and method 'onLevel5Clicked'");
    target.etLevel5 = Utils.castView(view, R.id.et_level5, "field 'etLevel5'", EditText.class);
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevel5Clicked();
      }
    });
    // Level 6 binds only a label and an edit field, with no spinner or container, unlike levels 4
    // and 5.
    target.tvLevel6 = Utils.findRequiredViewAsType(source, R.id.tv_level6, "field 'tvLevel6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_level6, "field 'etLevel6' and method 'onLevel6Clicked'");
    target.etLevel6 = Utils.castView(view, R.id.et_level6, "field 'etLevel6'", EditText.class);
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevel6Clicked();
      }
    });
    // The logo is found under imageView9, an id that does not follow the field name.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'ivLogo'", ImageView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tvDesignation'", TextView.class);
    target.designationSpinner = Utils.findRequiredViewAsType(source, R.id.designation_spinner, "field 'designationSpinner'", Spinner.class);
    target.ivDesignationSpinner = Utils.findRequiredViewAsType(source, R.id.iv_designation_spinner, "field 'ivDesignationSpinner'", ImageView.class);
    target.designationSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.designation_spinner_container, "field 'designationSpinnerContainer'", FrameLayout.class);
    // The department views are bound in a different order (spinner, container, then label) from
    // the designation views. This has no effect, because each lookup is independent.
    target.departmentSpinner = Utils.findRequiredViewAsType(source, R.id.department_spinner, "field 'departmentSpinner'", Spinner.class);
    target.departmentSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.department_spinner_container, "field 'departmentSpinnerContainer'", FrameLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // btn_next has no field on the fragment. Only its listener is wired, and it calls
    // onNextClicked.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Step1Fragment target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference to the fragment is cleared first, before the fragment's fields
    // are reset.
    this.target = null;

    // Each bound field is nulled so the fragment stops referencing views of a destroyed layout.
    // After this point, any code that reads these fields gets null.
    target.tvUserType = null;
    target.userSpinner = null;
    target.ivUserSpinner = null;
    target.tvState = null;
    target.ivStateSpinner = null;
    target.stateSpinner = null;
    target.tvYear = null;
    target.yearSpinnerContainer = null;
    target.yearSpinner = null;
    target.tvSeason = null;
    target.seasonSpinnerContainer = null;
    target.seasonSpinner = null;
    target.tvUserLevel = null;
    target.userLevelSpinnerContainer = null;
    target.userLevelSpinner = null;
    target.ivUserLevelSpinner = null;
    target.tvDistrict = null;
    target.districtSpinnerContainer = null;
    target.districtSpinner = null;
    target.ivDistrictSpinner = null;
    target.tvHaveAccount = null;
    target.etLevel3 = null;
    target.tvLevel4 = null;
    target.level4Spinner = null;
    target.level4SpinnerContainer = null;
    target.etLevel4 = null;
    target.tvLevel5 = null;
    target.level5Spinner = null;
    target.level5SpinnerContainer = null;
    target.etLevel5 = null;
    target.tvLevel6 = null;
    target.etLevel6 = null;
    target.ivLogo = null;
    target.tvDesignation = null;
    target.designationSpinner = null;
    target.ivDesignationSpinner = null;
    target.designationSpinnerContainer = null;
    target.departmentSpinner = null;
    target.departmentSpinnerContainer = null;
    target.tvDepartment = null;

    // Each anonymous listener captures the fragment, so the listeners are detached before the
    // stored views are dropped.
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
  }
}
