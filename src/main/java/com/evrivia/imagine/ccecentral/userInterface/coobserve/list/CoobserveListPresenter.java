/*
 * Loads saved or submitted co-observe forms for the default SssyId and feeds them to the attached
 * view page by page. onAttach picks the path: for saved forms it fetches the default id at once,
 * and for submitted forms it first reads a list timestamp and then fetches the id. Both paths end
 * in onLoadMore(1). Every fetch runs on the io scheduler, delivers on the ui scheduler and is
 * added to the shared CompositeDisposable. Page size comes from DataManager.getDbLimit(); a page
 * shorter than that sets hasReachedEnd, and after that further onLoadMore calls do nothing.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import javax.inject.Inject;

public class CoobserveListPresenter<V extends CoobserveListMvpView> extends BasePresenter<V>
        implements CoobserveListMvpPresenter<V> {

    private static final String TAG = "CoobserveListPresenter";

    /**
     * Stays null until the default SssyId arrives; every page query reads it.
     */
    private String currentSssyId;
    private boolean isSaved;
    /**
     * Filled only on the submitted path, from getCoobserveListTimestamp; the saved path never
     * assigns it but still passes it to the saved-data query.
     */
    private long currentTimestamp;
    /**
     * Set after each page from that page's size and never cleared in this class, so once it is
     * true this presenter instance requests no further pages.
     */
    private boolean hasReachedEnd = false;

    @Inject
    public CoobserveListPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V v, boolean isSaved) {
        onAttach(v);
        // isSaved must be stored before any query starts, because getFormsObservable reads it to
        // choose the data source.
        this.isSaved = isSaved;
        // Weight units are set synchronously from the current config, before any form data
        // arrives.
        getMvpView().setWeightUnits(getDataManager().getCurrentConfigData().getWeightUnits());
        if (isSaved) {
            // Load immediately
            loadDataWithDefaultSssyId();
        } else {
            getCompositeDisposable().add(getDataManager()
                    .getCoobserveListTimestamp()
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            // The timestamp is stored before the id lookup, so every page query
                            // for submitted forms uses this same value.
                            currentTimestamp = aLong;
                            loadDataWithDefaultSssyId();
                        }
                    }));
        }
    }

    private void loadDataWithDefaultSssyId() {
        getCompositeDisposable().add(getDataManager()
                .getDefaultSssyId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) {
                        currentSssyId = sssyId.getId();
                        // Starts paging at page 1, which onLoadMore maps to offset 0 and so to the
                        // initial-fetch branch of loadForms.
                        onLoadMore(1);
                    }
                }));
    }

    /**
     * Loads the given page unless the end of the data has already been reached.
     */
    @Override
    public void onLoadMore(int page) {
        // Converts the 1-based page into a row offset: with a dbLimit of 20, page 1 gives 0 and
        // page 3 gives 40.
        int offset = (page - 1) * getDataManager().getDbLimit();
        AppLogger.d(TAG, "onLoadMore: " + offset);

        if (hasReachedEnd) {
            return;
        }

        loadForms(offset);
    }

    private void loadForms(final int offset) {
        // observeOn with delayError set to true lets lists that were already emitted reach the
        // view before an error is delivered.
        Observable<List<CoobserveData>> observable = getFormsObservable(offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui(), true);

        // Don't adjust the loading if it's not initial fetch
        if (offset == 0) {
            // Only the offset 0 fetch toggles the full-screen loading indicator; later pages rely
            // on the footer indicator set in hideLoadingIfEndReached.
            observable = observable
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() {
                            // doFinally can run after the view has detached, so hideLoading is
                            // guarded by isViewAttached.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }
                    });
        }

        getCompositeDisposable().add(observable
                .subscribe(new Consumer<List<CoobserveData>>() {
                    @Override
                    public void accept(List<CoobserveData> coobserveData) {
                        AppLogger.d(TAG, "accept: " + coobserveData);
                        // An empty first page shows the empty state; an empty later page changes
                        // nothing on screen except the footer below.
                        if (coobserveData.isEmpty()) {
                            if (offset == 0) {
                                getMvpView().noFormsAvailable();
                            }
                        } else {
                            getMvpView().showForms();
                            getMvpView().setData(offset, coobserveData);
                        }
                        // Example with a dbLimit of 20: 12 rows set hasReachedEnd and hide the
                        // footer. 20 rows leave it false and show the footer so the next page can
                        // load; if no rows remain, that next fetch returns an empty list and ends
                        // paging.
                        calculateHasReachedEnd(coobserveData);
                        hideLoadingIfEndReached();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error goes to the RxJava global error hook first and then to the two
                        // inherited handlers, in that order.
                        RxJavaPlugins.onError(throwable);
                        handleApiError(throwable);
                        handleEvaluationException(throwable);
                    }
                }));
    }

    private Observable<List<CoobserveData>> getFormsObservable(int offset) {
        // isSaved chooses the source; both queries take the same id, offset and timestamp.
        return isSaved ? getDataManager().getSavedCoobserveData(currentSssyId, offset, currentTimestamp) :
                getDataManager().getSubmittedCoobserveData(currentSssyId, offset, currentTimestamp);
    }

    private void hideLoadingIfEndReached() {
        if (hasReachedEnd) {
            getMvpView().hideFooterLoading();
        } else {
            getMvpView().showFooterLoading();
        }
    }


    private void calculateHasReachedEnd(List<CoobserveData> coobserveDataList) {
        // A full page, with size equal to dbLimit, means more rows may exist; any shorter page,
        // including an empty one, marks the end.
        hasReachedEnd = coobserveDataList.size() < getDataManager().getDbLimit();
    }

    @Override
    public void onNextClicked(CoobserveData coobserveData) {
        // Passes the tapped item's experiment number and stage to the view so it can open step 3.
        getMvpView().startCoobserveStep3(coobserveData.getExperimentNo(),
                coobserveData.getStage());
    }
}
