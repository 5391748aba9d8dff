/*
 * Collects the first step of a new co-observation: the experiment number entered twice, a
 * present/absent switch, a free-text other reason, a multi-picking switch and a picking-stage
 * spinner. User actions go to the injected presenter. The presenter drives the screen back through
 * the CoobserveStep1MvpView callbacks: it shows or hides fields, relabels the button, fills the
 * stage choices and opens step 2. The presenter must be attached only after the views are bound,
 * and it is detached before the activity is torn down. On both switches, toggle position 0 means
 * true.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.base.DefaultSpinnerAdapter;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import java.util.List;

import javax.inject.Inject;

public class CoobserveStep1Activity extends BaseActivity implements CoobserveStep1MvpView {

  private static final String TAG = "CoobserveStep1Activity";

  /**
   * Package-private so CoobserveStep1Activity_MembersInjector.injectPresenter can assign it
   * directly; it must be set before onCreate reaches presenter.onAttach.
   */
  @Inject
  CoobserveStep1MvpPresenter<CoobserveStep1MvpView> presenter;

  @BindView(R.id.tv_exp_no) TextView tvExpNo;
  @BindView(R.id.et_exp_no) EditText etExpNo;
  @BindView(R.id.tv_confirm_exp_no) TextView tvConfirmExpNo;
  @BindView(R.id.et_confirm_exp_no) TextView etConfirmExpNo;
  @BindView(R.id.is_present) ToggleSwitch isPresent;
  @BindView(R.id.tv_reason) TextView tvReason;
  @BindView(R.id.et_reason_other) EditText etOther;
  @BindView(R.id.btn_submit) Button btnSubmit;
  @BindView(R.id.multi_picking) ToggleSwitch multiPicking;
  @BindView(R.id.tv_picking_stage) TextView tvStage;
  @BindView(R.id.spinner) Spinner spinner;
  @BindView(R.id.spinner_container) FrameLayout spinnerContainer;

  /**
   * Starts the screen with no extras, so any state it needs comes from the presenter.
   */
  public static void start(Context ctx) {
    Intent tempIntent = new Intent(ctx, CoobserveStep1Activity.class);
    ctx.startActivity(tempIntent);
  }

  /**
   * Nothing to prepare here; all setup happens in onCreate.
   */
  @Override
  protected void setUp() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setToolBarTitle(R.string.coobserve_experiment);
    // The layout must be set before ButterKnife.bind, because binding looks the views up in the
    // window's decor view.
    setContentView(R.layout.coobserve_step_1);
    ButterKnife.bind(this);

    // Runs after binding, since every field it touches is filled in by the bind call.
    mandateFields();
    // Set before bindSwitch registers the listener, so this starting choice (position 1, meaning
    // not multi-picking) never reaches the presenter.
    multiPicking.setCheckedTogglePosition(1);
    bindSwitch();

    // Attached last, once every view exists, so calls the presenter makes back into the view find
    // bound fields.
    presenter.onAttach(this);
  }

  private void mandateFields() {
    FormUtils.mandate(tvExpNo);
    FormUtils.mandate(tvConfirmExpNo);
    FormUtils.mandate(tvReason);
    FormUtils.mandate(tvStage);
  }

  /**
   * Both listeners ignore events where isChecked is false and map the checked position to a
   * boolean: position 0 gives true, and position 1 gives false.
   */
  private void bindSwitch() {
    isPresent.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
      @Override
      public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        if (isChecked) {
          presenter.onPresentToggled(position == 0);
        }
      }
    });

    multiPicking.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
      @Override
      public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        if (isChecked) {
          presenter.onMultiPickingToggled(position == 0);
        }
      }
    });
  }

  @Override
  public void hideOtherField() {
    toggleOtherField(false);
  }

  @Override
  public void showOtherField() {
    toggleOtherField(true);
  }

  @Override
  public void showNextButton() {
    btnSubmit.setText(R.string.next);
  }

  @Override
  public void showSubmitButton() {
    btnSubmit.setText(R.string.submit);
  }

  @Override
  public void goToStep2(String experiment, Integer stage, boolean multiPicking) {
    // Forwards the values unchanged; the stage is a boxed Integer, so it is passed on as-is even
    // when null.
    CoobserveStep2Activity.start(this, experiment, stage, multiPicking);
  }

  @Override
  public void setPickingOptions(List<String> pickingOptions) {
    // Each call installs a new adapter over the given list, so the spinner shows exactly the
    // latest options.
    spinner.setAdapter(new DefaultSpinnerAdapter(this, R.layout.support_simple_spinner_dropdown_item, pickingOptions));
  }

  @Override
  public void showMultiPickingOptions() {
    // The stage label and its spinner container are always shown and hidden together.
    spinnerContainer.setVisibility(View.VISIBLE);
    tvStage.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideMultiPickingOptions() {
    spinnerContainer.setVisibility(View.GONE);
    tvStage.setVisibility(View.GONE);
  }

  @Override
  public boolean useToolbar() {
    return true;
  }

  private void toggleOtherField(boolean shouldShow) {
    // GONE rather than INVISIBLE, so the hidden reason label and box take no layout space.
    tvReason.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    etOther.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
  }

  /**
   * Reached through the debounced click listener set in CoobserveStep1Activity_ViewBinding.
   */
  @OnClick(R.id.btn_submit)
  public void onSubmitClicked() {
    // All values are read at click time and trimmed. The switches use the same position 0 equals
    // true rule as bindSwitch. The spinner is read even when hidden, leaving the presenter to
    // decide whether the stage matters.
    presenter.onSubmitClicked(
        FormUtils.getTrimmedText(etExpNo),
        FormUtils.getTrimmedText(etConfirmExpNo),
        isPresent.getCheckedTogglePosition() == 0,
        FormUtils.getTrimmedText(etOther),
        multiPicking.getCheckedTogglePosition() == 0,
        FormUtils.getTrimmedSpinnerItem(spinner)
    );
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true makes the inflated bug-report menu visible.
    getMenuInflater().inflate(R.menu.bug_report, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home behaves like the back button. The bug-report item passes a fixed label naming this
    // screen. Any other id falls through to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      case R.id.action_bug_report:
        BugReportActivity.start(this, "Coobserve experiment step 1");
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    // Detaching before super.onDestroy stops the presenter from calling back into a view that is
    // being destroyed.
    presenter.onDetach();
    super.onDestroy();
  }
}
