/*
 * Screen listing per-user CCE report rows with search, sorting, paging and report download. User
 * actions are passed to the presenter: search text, sort menu choices, scrolling, the download and
 * SssyId buttons, and picker results. The presenter calls back through the view methods here to
 * fill or clear the adapter, toggle the footer loader, the empty-state text and the download
 * button, and show notifications or dialogs. Views are bound and listeners installed in onCreate
 * before the presenter is attached, and the presenter is detached in onDestroy before the activity
 * is torn down.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportData;
import com.evrivia.imagine.ccecentral.notification.CCEFileProvider;
import com.evrivia.imagine.ccecentral.userInterface.base.BaseActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdDialogFragment;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.AppUtils;
import com.evrivia.imagine.ccecentral.utils.EndlessRecyclerViewScrollListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class UserReportsActivity extends BaseActivity
    implements UserReportsMvpView, HasSupportFragmentInjector {

    private static final String TAG = "UserReportsActivity";

    /**
     * Built once in onCreate, anchored to the sort button, and shown only from onSortByClicked.
     */
    private PopupMenu popupMenu;

    @Inject
    UserReportsMvpPresenter<UserReportsMvpView> presenter;

    @Inject
    LinearLayoutManager linearLayoutManager;

    @Inject
    UserReportAdapter userReportAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.btn_download_report)
    LinearLayout btnDownloadReport;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_no_reports)
    TextView tvNoReports;

    @BindView(R.id.ib_sorted_by)
    ImageButton ibSortedBy;

    @BindView(R.id.tv_sorted_by)
    TextView tvSortedBy;

    @BindInt(R.integer.translate_time)
    int translateTime;

    @BindDimen(R.dimen.download_report_translation)
    int reportButtonTranslation;

    /**
     * Held in a field so resetPageState can reach the same listener that onCreate registered on
     * the list.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentAndroidInjector;

    /**
     * Started without extras, so the screen needs no input from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserReportsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_reports);
        // Binding must come before any use of toolbar, etSearch or the other bound views below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // getCompoundDrawables returns one slot per side, with null for empty sides, hence the
        // null check; SRC_IN recolours each icon's opaque pixels with gray_a.
        for (Drawable drawable : etSearch.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(getResources().getColor(R.color.gray_a), PorterDuff.Mode.SRC_IN);
            }
        }

        recyclerView.setAdapter(userReportAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The paging listener reports a page number when more items are wanted, and loadNextData
        // hands it on to the presenter.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadNextData(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // A second listener forwards each vertical scroll delta to the presenter; dy is positive
        // when scrolling toward the end of the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                presenter.onListScrolled(dy);
            }
        });

        popupMenu = new PopupMenu(this, ibSortedBy);
        popupMenu.inflate(R.menu.sort_reports);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the click as handled; any other id returns false so the
                // menu's default handling applies.
                switch (item.getItemId()) {
                    case R.id.sort_part_1:
                        presenter.onSortByPart1Clicked();
                        return true;

                    case R.id.sort_pending:
                        presenter.onSortByPendingClicked();
                        return true;

                    case R.id.sort_approved:
                        presenter.onSortByApprovedClicked();
                        return true;

                    case R.id.sort_objected:
                        presenter.onSortByObjectedClicked();
                        return true;

                    default:
                        return false;
                }
            }
        });

        // Attached last, so any view calls the presenter makes during attach, such as
        // resetPageState or showFooterLoading, find the adapter, scroll listener and popup menu
        // already set up.
        presenter.onAttach(this);
    }

    @Override
    protected void setUp() {

    }

    public void loadNextData(int page) {
        presenter.onLoadMore(page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bug_report, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Passes this screen's name to the bug report screen so the report is labelled with where
        // it came from.
        if (itemId == R.id.action_bug_report) {
            BugReportActivity.start(this, "User Reports");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(R.id.et_search)
    public void onSearchTextChanged(CharSequence text) {
        AppLogger.d(TAG, "onSearchTextChanged: " + text);
        // Fires on every change, including each keystroke, and the presenter receives the full
        // current text rather than the edit.
        presenter.onSearchTextChanged(text.toString());
    }

    @Override
    public void setSortBy(int sortBy) {
        // sortBy is a string resource id; its text is formatted into the sorted_by template.
        tvSortedBy.setText(getString(R.string.sorted_by, getString(sortBy)));
    }

    @Override
    public void clearFormsData() {
        userReportAdapter.clearFormsDataAndHidePageLoading();
    }

    @OnClick({ R.id.ib_sorted_by, R.id.tv_sorted_by })
    public void onSortByClicked() {
        popupMenu.show();
    }

    @Override
    public void hideFooterLoading() {
        userReportAdapter.hidePageLoading();
    }

    @Override
    public void showFooterLoading() {
        userReportAdapter.showPageLoading();
    }

    @Override
    public void resetPageState() {
        scrollListener.resetState();
    }

    @Override
    public void noReportsAvailable() {
        recyclerView.setVisibility(View.GONE);
        tvNoReports.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReports() {
        recyclerView.setVisibility(View.VISIBLE);
        tvNoReports.setVisibility(View.GONE);
    }

    @Override
    public void setNoReportsText(int text) {
        tvNoReports.setText(text);
    }

    @Override
    public void setNoReportsImage(int imageId) {
        // Resource id 0 leaves the left, right and bottom sides empty, so the image sits above the
        // text.
        tvNoReports.setCompoundDrawablesWithIntrinsicBounds(0, imageId, 0, 0);
    }

    @Override
    public void setReports(int offset, List<UserReportData> data) {
        userReportAdapter.setReports(offset, data);
    }

    @Override
    public void hideDownloadReportButton() {
        AppLogger.d(TAG, "hideDownloadReportButton: ");
        // Only a visible button is animated. It slides down by reportButtonTranslation and becomes
        // INVISIBLE only when the animation ends, so the visibility check keeps reporting visible
        // while the slide runs.
        if (isDownloadReportVisible()) {
            btnDownloadReport.animate()
                .translationY(reportButtonTranslation)
                .setDuration(translateTime)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        btnDownloadReport.setVisibility(View.INVISIBLE);
                    }
                })
                .start();
        }
    }

    @Override
    public void showDownloadReportButton() {
        AppLogger.d(TAG, "showDownloadReportButton: ");
        // Visibility is set before animating so the slide back to translation 0 can be seen. The
        // button keeps its space in the layout because hiding uses INVISIBLE, not GONE.
        if (!isDownloadReportVisible()) {
            btnDownloadReport.setVisibility(View.VISIBLE);
            btnDownloadReport.animate()
                .translationY(0f)
                .setDuration(translateTime)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        }
    }

    @Override
    public void showNotification(File file) {
        CCEFileProvider.showReportDownloadedNotification(file, this);
    }

    @Override
    public boolean hasHandlerForFile(File file) {
        return CCEFileProvider.hasHandlerForFile(file, this);
    }

    @Override
    public void showFileNotSupportedDialog(File file) {
        // The file's extension fills the message, and the positive button passes the same
        // extension to AppUtils.openPlayStoreSearch; the cancel button has no listener and just
        // closes the dialog.
        new AlertDialog.Builder(this).setMessage(
            getString(R.string.file_not_supported_msg, CCEFileProvider.getFileExtension(
                file.getName())))
            .setPositiveButton(android.R.string.search_go, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppUtils.openPlayStoreSearch(
                        CCEFileProvider.getFileExtension(file.getName()),
                        UserReportsActivity.this);
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    @OnClick(R.id.ib_change_sssyid)
    public void onChangeSssyIdClicked() {
        presenter.onChangeSssyIdClicked();
    }

    @Override
    public void showSSSyIdPicker() {
        SssyIdDialogFragment fragment = SssyIdDialogFragment.newInstance();
        // The chosen SssyId comes back through onSssyIdSaved, which passes it to the presenter;
        // TAG doubles as the fragment tag.
        fragment.setSssyIdSaveListener(this);
        fragment.show(getSupportFragmentManager(), TAG);
    }

    private boolean isDownloadReportVisible() {
        return btnDownloadReport.getVisibility() == View.VISIBLE;
    }

    @OnClick(R.id.btn_download_report)
    void onDownloadReportClicked() {
        presenter.onDownloadReportClicked();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the views and injected objects are still intact.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Returned so fragments hosted by this activity can be injected through dagger.android.
        return fragmentAndroidInjector;
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        presenter.onSssyIdSaved(sssyId);
    }
}
