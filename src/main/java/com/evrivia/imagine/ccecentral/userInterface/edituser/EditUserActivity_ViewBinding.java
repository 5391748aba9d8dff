/*
 * ButterKnife binding for EditUserActivity. The constructor looks up each annotated view in the
 * given root, stores it in the activity's fields and attaches click listeners that call
 * onLevel5Clicked, onLevel6Clicked and onDoneClicked. unbind releases everything: it nulls the
 * fields, detaches the three listeners and then lets the base binding clean up. The three views
 * that carry listeners are also kept here, because unbind needs them after the activity's
 * references are cleared.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class EditUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditUserActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view7f090142;

  private View view7f090143;

  private View view7f090084;

  public EditUserActivity_ViewBinding(EditUserActivity target) {
    // Uses the window's decor view as the root, so this form only finds the views after
    // setContentView has placed the layout in the window.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so a layout that drops one of these ids makes binding fail in onCreate.
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.etUserType = Utils.findRequiredViewAsType(source, R.id.et_user_type, "field 'etUserType'", EditText.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_lvl3, "field 'tvDistrict'", TextView.class);
    target.etDistrict = Utils.findRequiredViewAsType(source, R.id.et_district, "field 'etDistrict'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.yearSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.year_spinner_container, "field 'yearSpinnerContainer'", FrameLayout.class);
    target.yearSpinner = Utils.findRequiredViewAsType(source, R.id.year_spinner, "field 'yearSpinner'", Spinner.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.seasonSpinnerContainer = Utils.findRequiredViewAsType(source, R.id.season_spinner_container, "field 'seasonSpinnerContainer'", FrameLayout.class);
    target.seasonSpinner = Utils.findRequiredViewAsType(source, R.id.season_spinner, "field 'seasonSpinner'", Spinner.class);
    target.tvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tvLevel4'", TextView.class);
    target.level4Spinner = Utils.findRequiredViewAsType(source, R.id.level4_spinner, "field 'level4Spinner'", Spinner.class);
    target.level4SpinnerImage = Utils.findRequiredViewAsType(source, R.id.level4_spinner_image, "field 'level4SpinnerImage'", ImageView.class);
    target.level4SpinnerContainer = Utils.findRequiredViewAsType(source, R.id.level4_spinner_container, "field 'level4SpinnerContainer'", FrameLayout.class);
    target.tvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level5, "field 'tvLevel5'", TextView.class);
    // The level 5 field is looked up once as a plain View so the same reference serves the field,
    // the click listener and the stored view for unbind.
    view = Utils.findRequiredView(source, R.id.et_level5, "field 'etLevel5' and method 'onLevel5Clicked'");
    target.etLevel5 = Utils.castView(view, R.id.et_level5, "field 'etLevel5'", EditText.class);
    view7f090142 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevel5Clicked();
      }
    });
    target.level5Spinner = Utils.findRequiredViewAsType(source, R.id.level5_spinner, "field 'level5Spinner'", Spinner.class);
    target.level5SpinnerContainer = Utils.findRequiredViewAsType(source, R.id.level5_spinner_container, "field 'level5SpinnerContainer'", FrameLayout.class);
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
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tvDesignation'", TextView.class);
    target.etDesignation = Utils.findRequiredViewAsType(source, R.id.et_designation, "field 'etDesignation'", EditText.class);
    // The done button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditUserActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserType = null;
    target.etUserType = null;
    target.tvUserName = null;
    target.etUserName = null;
    target.tvState = null;
    target.etState = null;
    target.tvDistrict = null;
    target.etDistrict = null;
    target.tvYear = null;
    target.yearSpinnerContainer = null;
    target.yearSpinner = null;
    target.tvSeason = null;
    target.seasonSpinnerContainer = null;
    target.seasonSpinner = null;
    target.tvLevel4 = null;
    target.level4Spinner = null;
    target.level4SpinnerImage = null;
    target.level4SpinnerContainer = null;
    target.tvLevel5 = null;
    target.etLevel5 = null;
    target.level5Spinner = null;
    target.level5SpinnerContainer = null;
    target.tvLevel6 = null;
    target.etLevel6 = null;
    target.tvDesignation = null;
    target.etDesignation = null;

    // The listeners capture the activity, so removing them lets the views stop holding it.
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;

    // Base cleanup runs last, after this class has released its own bindings.
    super.unbind();
  }
}
