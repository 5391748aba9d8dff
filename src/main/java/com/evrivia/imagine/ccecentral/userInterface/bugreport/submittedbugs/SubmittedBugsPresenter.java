/*
 * Loads the user's submitted bug reports in pages and pushes them to the view. The first page
 * loads on attach and again after each new bug submission. Later pages load through onLoadMore.
 * Every request goes through loadBugs, which fetches on the io scheduler and delivers on the ui
 * scheduler. After each successful page it updates the shared hasReachedEnd flag, and that flag
 * both stops further page requests and decides whether the footer spinner is shown.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import javax.inject.Inject;

public class SubmittedBugsPresenter<V extends SubmittedBugsMvpView>
        extends BasePresenter<V> implements SubmittedBugsMvpPresenter<V> {

    /**
     * Set after each successful page. Once true, onLoadMore makes no more requests until a
     * first-page load returns a full page again.
     */
    private boolean hasReachedEnd = false;
    private static final String TAG = "SubmittedBugsPresenter";

    @Inject
    public SubmittedBugsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The list is loaded as soon as a view is attached, starting at row 0.
        loadBugs(0);
    }

    private void loadBugs(final int offset) {
        Observable<List<BugReport>> observable = getDataManager().getBugReports(offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui(), true);

        // Only the first page gets the full-screen loading indicator. Later pages rely on the
        // footer spinner that hideLoadingIfEndReached toggles.
        if (offset == 0) {
            observable = observable.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) {
                    getMvpView().showLoading();
                }
            }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    // doFinally also runs when the view has already been detached, so the check
                    // avoids calling a missing view.
                    if (isViewAttached()) getMvpView().hideLoading();
                }
            });
        }

        // The subscription is kept in the shared composite, so the base presenter can dispose it
        // together with the others.
        getCompositeDisposable().add(observable.subscribe(new Consumer<List<BugReport>>() {
            @Override
            public void accept(List<BugReport> bugList) {
                // An empty later page, for example offset 40 after a full page of 20, shows
                // nothing new. It only ends paging through the two calls below.
                if (bugList.isEmpty()) {
                    if (offset == 0) {
                        getMvpView().noBugsAvailable();
                    }
                } else {
                    getMvpView().showBugs();
                    getMvpView().setBugsData(offset, bugList);
                }
                // These run for empty results too, so the footer state is refreshed after every
                // successful page.
                calculateHasReachedEnd(bugList);
                hideLoadingIfEndReached();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The error is passed to the global RxJava handler first, then routed to the UI
                // below.
                RxJavaPlugins.onError(throwable);

                // HTTP and API errors go to the base presenter's handler, which stops the generic
                // message from being shown as well.
                if (throwable instanceof HttpException || throwable instanceof ApiException) {
                    handleApiError(throwable);
                    return;
                }

                // Connection problems are not reported to the user here
                if (throwable instanceof ConnectException
                        || throwable instanceof SocketTimeoutException) {
                    return;
                }

                getMvpView().showMessage(R.string.generic_error_text);
            }
        }));
    }

    private void calculateHasReachedEnd(List<BugReport> bugList) {
        int size = bugList.size();
        int dbLimit = getDataManager().getDbLimit();

        // A short page means there is nothing more. With a limit of 20, a page of 12 sets true,
        // and a page of exactly 20 sets false, so one more request is made, which may come back
        // empty.
        hasReachedEnd = size < dbLimit;
    }

    private void hideLoadingIfEndReached() {
        if (hasReachedEnd) {
            getMvpView().hideFooterLoading();
        } else {
            getMvpView().showFooterLoading();
        }
    }

    @Override
    public void onLoadMore(int page) {
        int dbLimit = getDataManager().getDbLimit();
        // Converts the 1-based page to a row offset. For example, page 3 with a limit of 20 gives
        // (3 - 1) * 20 = 40.
        int offset = (page - 1) * dbLimit;

        AppLogger.d(TAG, "onLoadMore: " + page);

        // While the last page has not been reached, the request at that offset is made. Otherwise
        // the call only logs.
        if (!hasReachedEnd)
            loadBugs(offset);
    }

    @Override
    public void onBugSubmitted() {
        // The view is emptied first, because the reload starts again at offset 0.
        getMvpView().clearBugs();
        loadBugs(0);
    }
}
