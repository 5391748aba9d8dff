/*
 * Presents the saved forms for one phase as a paged list that can be sorted and searched. onAttach
 * must run first: it stores the phase, creates the search subject, and reads the saved-form
 * timestamp, then the default SssyId, and only then asks for page 1. Each load goes through
 * loadForms, which picks a stage-1 or stage-2 query, and a search or plain listing query, from the
 * shared fields phase, isInSearchmode, sortOrder, searchText and sssyId. Sort, search and SssyId
 * changes clear the list and reload from offset 0. Paging stops once a page comes back shorter
 * than the database limit.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CCEFormStatsUtils;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.evrivia.imagine.ccecentral.utils.rx.SearchUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

public class FormListPresenter<V extends FormListMvpView> extends BasePresenter<V>
        implements FormListMvpPresenter<V> {

    /**
     * Selects the query family: 1 means the stage-1 queries, and any other value means the stage-2
     * queries.
     */
    private int phase;
    private static final String TAG = "FormListPresenter";
    private PublishSubject<String> searchObservable;
    /**
     * A null value is the date ordering. That is the starting order, and onSortByDateClicked
     * restores it.
     */
    private String sortOrder;
    private String searchText;
    private boolean isInSearchmode = false;
    /**
     * Set from the size of the last page that was loaded. While it is true, onLoadMore requests
     * nothing.
     */
    private boolean hasReachedEnd = false;
    private int index = 0;
    private List<CceFormData> cceFormDatas;
    private SssyId sssyId;
    /**
     * Upper bound passed only to the non-search queries. The search queries ignore it.
     */
    private long currentTimestamp;

    @Inject
    public FormListPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, int phase) {
        super.onAttach(mvpView);
        this.phase = phase;

        // The timestamp has to arrive before the first load, because the listing queries use it.
        // The default SssyId is fetched only after it, so page 1 waits for both values.
        getCompositeDisposable().add(getDataManager().getSavedFormTimestamp()
                .observeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        AppLogger.d("==current time stamp in FormListPresenter==", aLong);
                        FormListPresenter.this.currentTimestamp = aLong;
                        loadDataWithDefaultSssyid();

                    }
                }));

        subscribeToSearch();
    }

    /**
     * Search text goes through SearchUtils before it reaches this subscriber. Each value it emits
     * becomes the current searchText and restarts the list at offset 0, keeping the current sort
     * and SssyId.
     */
    private void subscribeToSearch() {
        searchObservable = PublishSubject.create();
        getCompositeDisposable().add(SearchUtils
                .create(searchObservable, getSchedulerProvider())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String searchText) throws Exception {
                        AppLogger.d(TAG, "searching: " + searchText);
                        FormListPresenter.this.searchText = searchText;
                        clearAndReloadForms(sortOrder, sssyId);
                    }
                }));
    }

    /**
     * Loading the default SssyId ends with onLoadMore(1), which is the first page load. Without
     * it, loadForms would have no SssyId to pass to the queries.
     */
    private void loadDataWithDefaultSssyid() {
        getCompositeDisposable().add(getDataManager().getDefaultSssyId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) throws Exception {
                        FormListPresenter.this.sssyId = sssyId;
                        onLoadMore(1);
                    }
                }));
    }

    private void hideLoadingIfEndReached() {
        if (hasReachedEnd) {
            getMvpView().hideFooterLoading();
        } else {
            getMvpView().showFooterLoading();
        }
    }

    /**
     * Example: with a database limit of 20, a page of 20 rows leaves more to load, and a page of 7
     * or 0 rows marks the end.
     */
    private void calculateHasReachedEnd(List<CceFormData> cceFormDatas) {
        hasReachedEnd = cceFormDatas.size() < getDataManager().getDbLimit();
    }

    /**
     * Search queries return a different reactive type, so toObservable turns them into
     * Observables. Both branches then have the same type.
     */
    private Observable<List<CceFormData>> getSavedFormsObservable(String sortOrder, int offset, String sssyId) {
        return phase == 1 ? isInSearchmode ?
                getDataManager().searchSavedCCE1Forms(sortOrder, searchText, offset, sssyId).toObservable():
                getDataManager().getCCEFormsStage1(sortOrder, offset, sssyId, currentTimestamp) :
                isInSearchmode ?
                    getDataManager().searchSavedCCE2Forms(sortOrder, searchText, offset, sssyId).toObservable() :
                    getDataManager().getCCEForm2Stages(sortOrder, offset, sssyId, currentTimestamp);
    }

    /**
     * Builds the same query choice as getSavedFormsObservable, and also logs the timestamp.
     * loadForms2 uses it.
     */
    private Observable<List<CceFormData>> getSavedFormsObservable2(String sortOrder, int offset, String sssyId) {
        AppLogger.d("==current time stamp in FormList Presenter==saved form==", this.currentTimestamp);
        return phase == 1 ? isInSearchmode ?
                getDataManager().searchSavedCCE1Forms(sortOrder, searchText, offset, sssyId).toObservable() :
                getDataManager().getCCEFormsStage1(sortOrder, offset, sssyId, this.currentTimestamp) :
                isInSearchmode ?
                        getDataManager().searchSavedCCE2Forms(sortOrder, searchText, offset, sssyId).toObservable() :
                        getDataManager().getCCEForm2Stages(sortOrder, offset, sssyId, this.currentTimestamp);
    }

    /**
     * Runs only when loadForms got an empty page. On an empty result it does nothing but update
     * the end-of-list state, so the chain of retries stops here.
     */
    private void loadForms2(String sortOrder, final int offset, SssyId sssyId) {
        this.sortOrder = sortOrder;
        this.sssyId = sssyId;
        // In search mode, an empty search text produces no query. This leaves the cleared list
        // empty until the user types something.
        if (isInSearchmode && CommonUtils.isEmpty(searchText)) {
            return;
        }
        Observable<List<CceFormData>> listObservable = getSavedFormsObservable2(sortOrder, offset, sssyId.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui(), true);
        // Only the first page uses the full loading indicator. Later pages rely on the footer
        // loader instead.
        if (offset == 0) {
            listObservable = listObservable
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doFinally can run after the view has detached, so the view is
                            // checked before it is touched.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    });
        }

        getCompositeDisposable().add(listObservable
                .subscribe(new Consumer<List<CceFormData>>() {
                    @Override
                    public void accept(List<CceFormData> cceFormDatas) throws Exception {
                        FormListPresenter.this.cceFormDatas = cceFormDatas;
                        if (!cceFormDatas.isEmpty()) {
                            getMvpView().showForms();
                            getMvpView().setFormsData(offset, cceFormDatas, getCurrentConfigData().getAreaUnits());
                        }
                        calculateHasReachedEnd(cceFormDatas);
                        hideLoadingIfEndReached();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are also passed to the global RxJava error hook before the
                        // user-facing handling below.
                        RxJavaPlugins.onError(throwable);
                        if (throwable instanceof HttpException || throwable instanceof ApiException) {
                            handleApiError(throwable);
                        } else if (throwable instanceof ConnectException ||
                                throwable instanceof SocketTimeoutException ||
                                throwable instanceof UnknownHostException) {
                            // network errors are not reported to the user
                        } else {
                            getMvpView().showMessage(R.string.generic_error_text);
                        }
                    }
                }));

    }

    /**
     * Loads one page and stores sortOrder and sssyId, so later pages and reloads reuse them.
     * sssyId must be non-null, because its id is read right away.
     */
    private void loadForms(String sortOrder, final int offset, SssyId sssyId) {
        this.sortOrder = sortOrder;
        this.sssyId = sssyId;
        if (isInSearchmode && CommonUtils.isEmpty(searchText)) {
            return;
        }
        Observable<List<CceFormData>> listObservable = getSavedFormsObservable(sortOrder, offset, sssyId.getId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui(), true);
        if (offset == 0) {
            listObservable = listObservable
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    });
        }

        getCompositeDisposable().add(listObservable
                .subscribe(new Consumer<List<CceFormData>>() {
                    @Override
                    public void accept(List<CceFormData> cceFormDatas) throws Exception {
                        FormListPresenter.this.cceFormDatas = cceFormDatas;
                        // An empty page triggers loadForms2 for the same offset. The end-of-list
                        // check below still runs on the empty list, so the footer hides until the
                        // second result recalculates it.
                        if (cceFormDatas.isEmpty()) {
                            // nothing found, retry through the second query path
                            loadForms2(sortOrder, offset,sssyId);
                        } else {
                            getMvpView().showForms();
                            getMvpView().setFormsData(offset, cceFormDatas, getCurrentConfigData().getAreaUnits());
                        }
                        calculateHasReachedEnd(cceFormDatas);
                        hideLoadingIfEndReached();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RxJavaPlugins.onError(throwable);
                        if (throwable instanceof HttpException || throwable instanceof ApiException) {
                            handleApiError(throwable);
                        } else if (throwable instanceof ConnectException ||
                                throwable instanceof SocketTimeoutException ||
                                throwable instanceof UnknownHostException) {
                            // network errors are not reported to the user
                        } else {
                            getMvpView().showMessage(R.string.generic_error_text);
                        }
                    }
                }));
    }

    private void clearForms() {
        getMvpView().clearFormsData();
    }

    @Override
    public void onLoadMore(int pageNumber) {

        // Pages start at 1. Example: page 3 with a limit of 20 gives offset 40, and page 1 gives
        // offset 0.
        int offset = (pageNumber - 1) * getDataManager().getDbLimit();
        AppLogger.d(TAG, "onLoadMore: " + offset);
        if (!hasReachedEnd) {
            loadForms(sortOrder, offset, sssyId);
        }
    }

    /**
     * Calls loadForms directly rather than onLoadMore. This makes the reload run even when
     * hasReachedEnd is still true from the previous listing.
     */
    private void clearAndReloadForms(String sortOrder, SssyId sssyId) {
        clearForms();
        getMvpView().resetPageState();
        loadForms(sortOrder, 0, sssyId);
    }

    @Override
    public void onNextClicked(final int position, final CceFormData cceFormData) {
        // A form whose completed step is 1 first records its stats and schedules the related job.
        // The form screen opens only after that completes.
        if (cceFormData.getCompletedStep() == 1) {
            updateStatsThenOpenFormScreen(cceFormData);
        } else {
            openFormScreen(cceFormData.getExperimentNumber());
        }
    }

    private void updateStatsThenOpenFormScreen(final CceFormData cceFormData) {
        getCompositeDisposable().add(CCEFormStatsUtils.insertStatsAndScheduleJob(
                cceFormData, getDataManager(), getSchedulerProvider(), null)
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        openFormScreen(cceFormData.getExperimentNumber());
                    }
                }));
    }

    private void openFormScreen(String experimentNumber) {
        getMvpView().openFormScreen(experimentNumber);
    }

    @Override
    public void onSortByFarmerNameAscClicked() {
        // Choosing the sort that is already active does nothing, so the list is not reloaded for
        // no reason.
        if ("SORT_FARMER_NAME_ASC".equals(sortOrder)) {
            return;
        }
        clearAndReloadForms("SORT_FARMER_NAME_ASC", sssyId);
    }

    @Override
    public void onSortByFarmerNameDescClicked() {
        if ("SORT_FARMER_NAME_DESC".equals(sortOrder)) {
            return;
        }
        clearAndReloadForms("SORT_FARMER_NAME_DESC", sssyId);
    }

    @Override
    public void onSortByDateClicked() {
        // The date ordering is the null sortOrder, so this returns when date sorting is already
        // active.
        if (sortOrder == null) {
            return;
        }
        clearAndReloadForms(null, sssyId);
    }

    @Override
    public void onSortByCropNameAscClicked() {
        if ("SORT_CROP_NAME_ASC".equals(sortOrder)) {
            return;
        }
        clearAndReloadForms("SORT_CROP_NAME_ASC", sssyId);
    }

    @Override
    public void onSortByCropNameDescClicked() {
        if ("SORT_CROP_NAME_DESC".equals(sortOrder)) {
            return;
        }
        clearAndReloadForms("SORT_CROP_NAME_DESC", sssyId);
    }

    /**
     * Called when search is closed
     */
    @Override
    public void onSearchClosed() {
        // Search mode is switched off before the reload, so loadForms picks the plain listing
        // query. searchText is cleared afterwards, which has no effect on that query.
        isInSearchmode = false;
        getMvpView().resetPageState();
        loadForms(sortOrder, 0, sssyId);
        searchText = null;
        getMvpView().setNoFormsImage(R.drawable.ic_no_forms);
        getMvpView().setNoFormsText(R.string.no_saved_forms_yet);
    }

    /**
     * Called when search is opened
     */
    @Override
    public void onSearchOpened() {
        // Only clears the list. No query runs until the first search text comes through the search
        // subject.
        isInSearchmode = true;
        clearForms();
        getMvpView().setNoFormsImage(R.drawable.forms_no_result);
        getMvpView().setNoFormsText(R.string.forms_no_result);
    }

    /**
     * Called when search text changed
     */
    @Override
    public void onSearchTextChanged(String searchText) {
        // Text typed while search mode is off is dropped.
        if (isInSearchmode) {
            searchObservable.onNext(searchText);
        }
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        // Reloads from offset 0 for the new SssyId and keeps the current sort order.
        clearAndReloadForms(sortOrder, sssyId);
    }
}
