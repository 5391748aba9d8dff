/*
 * Screen that shows counts of synced and unsynced forms and offers a sync button. The injected
 * presenter is attached in onCreate after the layout and views are bound, pushes counts back
 * through setStats and the loading calls, and is detached in onDestroy. The sync button and the
 * bug-report menu item are the user actions handled here.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;

import javax.inject.Inject;

public class PersonalStatsActivity extends BaseActivity implements PersonalStatsMvpView {

    private static final String TAG = "PersonalStatsActivity";
    @Inject
    PersonalStatsMvpPresenter<PersonalStatsMvpView> presenter;

    @BindView(R.id.tv_form_1_synced)
    TextView tvForm1Synced;

    @BindView(R.id.tv_form_1_unsynced)
    TextView tvForm1UnSynced;

    @BindView(R.id.tv_completed_form_synced)
    TextView tvCompletedFormSynced;

    @BindView(R.id.tv_completed_form_unsynced)
    TextView tvCompletedFormUnSynced;

    @BindView(R.id.tv_total_form_synced)
    TextView tvTotalFormSynced;

    @BindView(R.id.tv_total_form_unsynced)
    TextView tvTotalFormUnSynced;

    @BindView(R.id.btn_sync_now)
    LinearLayout btnSync;

    @BindView(R.id.tv_sync_now)
    TextView tvSync;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ProgressDialog progressDialog;

    /**
     * Launches this screen from any context without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalStatsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_stats);
        // Views are bound after setContentView and before the presenter attaches, so any setStats
        // call from the presenter finds them in place.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so Up navigation is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter.onAttach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bug report is tagged "Personal Stats". The result of super is still returned for
        // every item, so Up and other items keep their default handling.
        if (item.getItemId() == R.id.action_bug_report) {
            BugReportActivity.start(this, "Personal Stats");
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_sync_now)
    public void onSyncClicked() {
        presenter.onSyncClicked();
    }

    /**
     * Overrides the base setup hook with nothing; all setup for this screen happens in onCreate.
     */
    @Override
    protected void setUp() {

    }

    /**
     * Creates a new blocking dialog on each call and keeps only the latest in progressDialog; back
     * presses and outside touches cannot dismiss it.
     */
    @Override
    public void showLoading() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.sync_in_progress));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Writes the six counts as text, then sets the sync button from the total unsynced count
     * alone.
     */
    @Override
    public void setStats(int form1Synced, int form1Unsynced, int completedFormSynced,
                         int completedFormUnsynced, int totalFormSynced, int totalFormUnsynced) {
        tvForm1Synced.setText(Integer.toString(form1Synced));
        tvForm1UnSynced.setText(Integer.toString(form1Unsynced));
        tvCompletedFormSynced.setText(Integer.toString(completedFormSynced));
        tvCompletedFormUnSynced.setText(Integer.toString(completedFormUnsynced));
        tvTotalFormSynced.setText(Integer.toString(totalFormSynced));
        tvTotalFormUnSynced.setText(Integer.toString(totalFormUnsynced));

        // Example: a totalFormUnsynced of 0 gives a disabled gray pill with the already-synced
        // text, and 3 gives an enabled primary pill reading sync now.
        final boolean hasUnsyncedForms = totalFormUnsynced > 0;

        btnSync.setEnabled(hasUnsyncedForms);
        btnSync.setBackgroundResource(hasUnsyncedForms ? R.drawable.pill_primary : R.drawable.pill_gray);
        tvSync.setText(hasUnsyncedForms ? R.string.sync_now : R.string.forms_already_synced);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy releases the presenter's hold on this view while the
        // activity still exists.
        presenter.onDetach();
        super.onDestroy();
    }
}
