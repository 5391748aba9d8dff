/*
 * Drives a paged, searchable and sortable list of user reports for a view, plus a download action.
 * On attach it selects the "part_1_completed" sort, wires the search subject through SearchUtils
 * and loads the first page. Sort clicks, search text and a saved id all go through
 * clearAndReloadForms, which clears the view and loads from offset 0. Each load first resolves the
 * default SssyId, then requests one page sized by getDbLimit using the current searchText and
 * sortOrder fields, which later pages reuse. A page shorter than the limit marks the end, which
 * stops onLoadMore and hides the footer spinner.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.DownloadReportResponse;
import com.evrivia.imagine.ccecentral.data.network.model.SearchParams;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportData;
import com.evrivia.imagine.ccecentral.data.network.model.UserReportResponse;
import com.evrivia.imagine.ccecentral.userInterface.reports.BaseReportsPresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.evrivia.imagine.ccecentral.utils.rx.SearchUtils;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

public class UserReportsPresenter<V extends UserReportsMvpView> extends BaseReportsPresenter<V>
        implements UserReportsMvpPresenter<V> {
    private static final String TAG = "UserReportsPresenter";

    /**
     * Server sort key last requested; the sort handlers compare against it to skip reloading the
     * same sort, and onLoadMore reuses it for later pages.
     */
    private String sortOrder;
    /**
     * Search filter sent with each page: null when the search box is empty, otherwise the Gson
     * JSON of SearchParams for the text.
     */
    private String searchText;

    /**
     * Recomputed after each page from its size; once true, onLoadMore requests nothing more until
     * a reload resets it.
     */
    private boolean hasReachedEnd = false;
    /**
     * Records whether the download button is currently shown by scrolling, so onListScrolled
     * toggles it only when the scroll direction changes.
     */
    private boolean lastScrollUp = true;
    /**
     * Created in subscribeToSearch during onAttach, and onSearchTextChanged pushes into it, so
     * search input before attach would reach a null subject.
     */
    private PublishSubject<String> searchTextObservable;

    private Gson gson;
    private boolean shouldPerFormSearch = true;

    @Inject
    public UserReportsPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable, Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        getMvpView().setSortBy(R.string.part_1_completed);
        // The subject is created before the first load, so search input can be pushed as soon as
        // the view is attached.
        subscribeToSearch();
        sortOrder = "part_1_completed";
        loadForms(sortOrder, 0);
    }

    private void subscribeToSearch() {
        searchTextObservable = PublishSubject.create();
        getCompositeDisposable().add(SearchUtils.create(searchTextObservable, getSchedulerProvider())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) throws Exception {
                        AppLogger.d(TAG, "searching: " + text);
                        // Empty text clears the filter to null so loadForms sends no search; "abc"
                        // instead becomes the JSON of SearchParams.getInstance("abc").
                        searchText = text.isEmpty() ? null : gson.toJson(SearchParams.getInstance(text));
                        // No filter shows the generic no-reports art and text, while an active
                        // filter shows the no-matching-results variant.
                        updateEmptyState(searchText);
                        // Each new search restarts from offset 0 and keeps the current sort.
                        clearAndReloadForms(sortOrder);
                    }
                }));
    }

    private void updateEmptyState(String searchText) {
        if (CommonUtils.isEmpty(searchText)) {
            getMvpView().setNoReportsImage(R.drawable.ic_no_forms);
            getMvpView().setNoReportsText(R.string.no_reports_found);
        } else {
            getMvpView().setNoReportsImage(R.drawable.forms_no_result);
            getMvpView().setNoReportsText(R.string.no_matching_results_found);
        }
    }

    private void hideLoadingIfEndReached() {
        if (hasReachedEnd)
            getMvpView().hideFooterLoading();
        else
            getMvpView().showFooterLoading();
    }

    private void calculateHasReachedEnd(List<UserReportData> rawData) {
        // With a limit of 20, a page of 20 rows keeps paging open, while 19 or 0 rows ends it; an
        // exactly full last page leads to one more request that comes back empty.
        hasReachedEnd = rawData.size() < getDataManager().getDbLimit();
    }

    private void clearForms() {
        getMvpView().clearFormsData();
    }

    @Override
    public void onLoadMore(int currentPage) {
        // Pages are 1-based: with a limit of 20, page 1 maps to offset 0 and page 3 to offset 40.
        int offset = (currentPage - 1) * getDataManager().getDbLimit();
        AppLogger.d(TAG, "onLoadMore: " + offset);
        if (!hasReachedEnd)
            loadForms(sortOrder, offset);
    }

    private void clearAndReloadForms(String sortOrder) {
        clearForms();
        getMvpView().resetPageState();
        loadForms(sortOrder, 0);
    }

    private void loadForms(final String sortOrder, final int offset) {
        // Stored so that later pages and the same-sort checks in the sort handlers see the sort
        // used here.
        this.sortOrder = sortOrder;

        Single<UserReportResponse> responseSingle = getDataManager()
                .getDefaultSssyId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<SssyId, SingleSource<? extends UserReportResponse>>() {
                    @Override
                    public SingleSource<? extends UserReportResponse> apply(SssyId id) throws Exception {
                        // The sort key goes out as a one-element JSON array, so "approved_cce" is
                        // sent as ["approved_cce"], and a null sort is sent as null.
                        return getDataManager().getCceUserReports(getDataManager().getDbLimit(), offset,
                                id.getId(), searchText, sortOrder == null ? null : "[\"" + sortOrder + "\"]");
                    }
                })
                .observeOn(getSchedulerProvider().ui());

        // Only first pages show the full loading indicator; later pages rely on the footer spinner
        // set by hideLoadingIfEndReached.
        if (offset == 0) {
            responseSingle = responseSingle
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally runs on success, error or disposal, possibly after the
                            // view has detached, hence the check.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    });
        }

        getCompositeDisposable().add(responseSingle
                .subscribe(new Consumer<UserReportResponse>() {
                    @Override
                    public void accept(UserReportResponse reportsResponse) throws Exception {
                        // An empty later page leaves the rows already shown in place; only an
                        // empty first page switches to the no-reports state.
                        if(reportsResponse.getData().getRawData().isEmpty()){
                            if(offset==0){
                                hideDownloadButtonAndShowNoForms();
                            }
                        } else {
                            getMvpView().showReports();
                            getMvpView().setReports(offset, reportsResponse.getData().getRawData());
                            getMvpView().showDownloadReportButton();
                        }

                        // Runs for empty and non-empty pages alike, so any empty page ends paging.
                        calculateHasReachedEnd(reportsResponse.getData().getRawData());
                        hideLoadingIfEndReached();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Each error is first forwarded to the global RxJava error handler before
                        // the UI reacts.
                        RxJavaPlugins.onError(throwable);

                        // Server-side errors go to the base handler and switch the list to its
                        // empty state; connection and timeout errors leave the list untouched with
                        // no message; anything else shows a generic error.
                        if (throwable instanceof ApiException ||
                                throwable instanceof HttpException) {
                            handleApiError(throwable);
                            hideDownloadButtonAndShowNoForms();
                        } else {
                            if (throwable instanceof ConnectException
                                    || throwable instanceof SocketTimeoutException
                                    || throwable instanceof ConnectException) {
                                // connection errors show no message
                            } else {
                                getMvpView().showMessage(R.string.generic_error_text);
                            }
                        }
                    }
                }));
    }

    private void hideDownloadButtonAndShowNoForms() {
        getMvpView().noReportsAvailable();
        getMvpView().hideDownloadReportButton();
    }

    @Override
    public void onSearchTextChanged(String text) {
        if (shouldPerFormSearch)
            searchTextObservable.onNext(text);
    }

    @Override
    public void onListScrolled(int deltaY) {
        // The button hides on the first downward scroll and reappears on the first upward scroll;
        // repeated scrolls in one direction change nothing.
        if (CommonUtils.isScrolledDown(deltaY) && lastScrollUp) {
            getMvpView().hideDownloadReportButton();
            lastScrollUp = false;
        } else if (CommonUtils.isScrolledUp(deltaY) && !lastScrollUp) {
            getMvpView().showDownloadReportButton();
            lastScrollUp = true;
        }
    }

    @Override
    public void onSortByPart1Clicked() {
        // Re-selecting the active sort returns early, avoiding a needless clear and reload.
        if ("part_1_completed".equals(sortOrder))
            return;

        getMvpView().setSortBy(R.string.part_1_completed);
        clearAndReloadForms("part_1_completed");
    }

    @Override
    public void onSortByPendingClicked() {
        // The "pending" option maps to the "part_2_completed" key.
        if ("part_2_completed".equals(sortOrder))
            return;

        getMvpView().setSortBy(R.string.pending_cce);
        clearAndReloadForms("part_2_completed");
    }

    @Override
    public void onSortByApprovedClicked() {
        if ("approved_cce".equals(sortOrder))
            return;

        getMvpView().setSortBy(R.string.approved_cce);
        clearAndReloadForms("approved_cce");
    }

    @Override
    public void onSortByObjectedClicked() {
        if ("objected_cce".equals(sortOrder))
            return;

        getMvpView().setSortBy(R.string.objected_cce);
        clearAndReloadForms("objected_cce");
    }

    @Override
    public void onDownloadReportClicked() {
        // The request is tracked in the same CompositeDisposable as the list loads, and the base
        // class's downloadReports handles the resulting response.
        getCompositeDisposable().add(
                downloadReports(
                        getDataManager()
                                .getDefaultSssyId()
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().io())
                                .flatMap(new Function<SssyId, SingleSource<DownloadReportResponse>>() {
                                    @Override
                                    public SingleSource<DownloadReportResponse> apply(SssyId id) throws Exception {
                                        return getDataManager().downloadUserReports(id.getId());
                                    }
                                })
                )
        );
    }

    @Override
    public void onChangeSssyIdClicked() {
        getMvpView().showSSSyIdPicker();
    }

    @Override
    public void onSssyIdSaved(SssyId id) {
        // The reload keeps the current sort and search; the id is not passed on because loadForms
        // fetches the default SssyId on every request.
        clearAndReloadForms(sortOrder);
    }
}
