/*
 * Binds PersonalStatsActivity's views from a source view and sends sync-button clicks to
 * onSyncClicked; unbind reverses all of it. The one-argument constructor uses the window's decor
 * view as the source, so the content view must be set first. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity_ViewBinding;

public class PersonalStatsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalStatsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the sync button.
   */
  private View view2131296404;

  public PersonalStatsActivity_ViewBinding(PersonalStatsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalStatsActivity_ViewBinding(final PersonalStatsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvForm1Synced = Utils.findRequiredViewAsType(source, R.id.tv_form_1_synced, "field 'tvForm1Synced'", TextView.class);
    target.tvForm1UnSynced = Utils.findRequiredViewAsType(source, R.id.tv_form_1_unsynced, "field 'tvForm1UnSynced'", TextView.class);
    target.tvCompletedFormSynced = Utils.findRequiredViewAsType(source, R.id.tv_completed_form_synced, "field 'tvCompletedFormSynced'", TextView.class);
    target.tvCompletedFormUnSynced = Utils.findRequiredViewAsType(source, R.id.tv_completed_form_unsynced, "field 'tvCompletedFormUnSynced'", TextView.class);
    target.tvTotalFormSynced = Utils.findRequiredViewAsType(source, R.id.tv_total_form_synced, "field 'tvTotalFormSynced'", TextView.class);
    target.tvTotalFormUnSynced = Utils.findRequiredViewAsType(source, R.id.tv_total_form_unsynced, "field 'tvTotalFormUnSynced'", TextView.class);
    // The sync button is looked up as a plain View first, so the same reference can take the click
    // listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_sync_now, "field 'btnSync' and method 'onSyncClicked'");
    target.btnSync = Utils.castView(view, R.id.btn_sync_now, "field 'btnSync'", LinearLayout.class);
    view2131296404 = view;
    // The debouncing listener drops rapid repeat taps, so a quick burst of clicks does not send a
    // sync request for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSyncClicked();
      }
    });
    target.tvSync = Utils.findRequiredViewAsType(source, R.id.tv_sync_now, "field 'tvSync'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalStatsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvForm1Synced = null;
    target.tvForm1UnSynced = null;
    target.tvCompletedFormSynced = null;
    target.tvCompletedFormUnSynced = null;
    target.tvTotalFormSynced = null;
    target.tvTotalFormUnSynced = null;
    target.btnSync = null;
    target.tvSync = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;

    // The base binding is unbound last, after this class's fields have been cleared.
    super.unbind();
  }
}
