/*
 * Drives the pending-users screen. On attach it loads the first page and starts listening for
 * search text; later pages come from onLoadMore, which turns a 1-based page number into a row
 * offset. Search terms pass through a PublishSubject shaped by SearchUtils, and each non-empty
 * term clears the list and reloads from offset 0 with that term as the filter. Approve and delete
 * first open a confirmation dialog on the view, then updateUserStatus sends the status change and
 * removes the row.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserResponse;
import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.data.network.model.UsersResponse;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.evrivia.imagine.ccecentral.utils.rx.SearchUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

/**
 * Pages through the users waiting for approval, with search, and approves or deletes (rejects)
 * them. Shaped like UserListPresenter, which does the same for approved and rejected users.
 */
public class PendingUsersPresenter<V extends PendingUsersMvpView> extends BasePresenter<V>
        implements PendingUsersMvpPresenter<V> {

    private static final String TAG = "PendingUsersPresenter";

    /**
     * Null while no search has been made. It is passed as the filter on every page request, so
     * later pages keep the current search.
     */
    private String searchText;
    /**
     * Recomputed after each successful page; while it is true, onLoadMore requests nothing.
     */
    private boolean hasReachedEnd = false;
    private PublishSubject<String> searchObservable;
    private boolean isInSearchMode = false;

    @Inject
    public PendingUsersPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // searchObservable is created by the next call, so onSearchTextChanged depends on attach
        // having run first.
        loadUserList(0); // Load first user list page
        subscribeToSearch(); // Start listening to search text changes
    }

    private void subscribeToSearch() {
        searchObservable = PublishSubject.create();

        getCompositeDisposable().add(
                SearchUtils.create(searchObservable, getSchedulerProvider())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(searchText -> {
                            AppLogger.d(TAG, "searching: " + searchText);
                            PendingUsersPresenter.this.searchText = searchText;
                            // An empty term is still stored in searchText but triggers no reload,
                            // so the rows on screen stay those of the previous term.
                            if (!searchText.isEmpty()) {
                                clearAndReloadUsers();
                            }
                        }));
    }

    private void clearAndReloadUsers() {
        // The rows and the view's page state are reset before the load, so the new results start
        // again at offset 0.
        getMvpView().clearUsersData();
        getMvpView().resetPageState();
        loadUserList(0);
    }

    /**
     * page counts from 1, as EndlessRecyclerViewScrollListener reports it.
     */
    @Override
    public void onLoadMore(int page) {
        // For example, with a limit of 20, page 2 gives offset 20 and page 3 gives offset 40. Page
        // 1 gives 0, which would also take the first-page path with the full loader.
        int offset = (page - 1) * getDataManager().getDbLimit();
        if (!hasReachedEnd) {
            loadUserList(offset);
        }
    }

    private void loadUserList(final int offset) {
        Single<UsersResponse> apiCall = getDataManager()
                .getPendingUsers(getDataManager().getDbLimit(), offset, searchText)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        // Only the first page shows the main loading indicator; later pages rely on the footer
        // row. doFinally checks isViewAttached because the view may detach before the call ends.
        if (offset == 0) {
            apiCall = apiCall.doOnSubscribe(disposable -> getMvpView().showLoading())
                    .doFinally(() -> {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    });
        }

        getCompositeDisposable().add(apiCall.subscribe(response -> {
            // An empty later page changes nothing on screen; only an empty first page shows the
            // no-users state.
            if (response.getData().getUserList().isEmpty()) {
                if (offset == 0) {
                    getMvpView().noUsersAvailable();
                }
            } else {
                getMvpView().showUsers();
                getMvpView().setUsersData(offset, response.getData().getUserList());
            }
            // With a limit of 20, a page of 20 rows may have more behind it, so the footer is
            // shown; a page of 7 rows ends the list and hides the footer. If the final page holds
            // exactly 20 rows, one more request comes back empty and then ends the list.
            hasReachedEnd = response.getData().getUserList().size() < getDataManager().getDbLimit();
            if (hasReachedEnd) {
                getMvpView().hideFooterLoading();
            } else {
                getMvpView().showFooterLoading();
            }
        }, throwable -> {
            // Every error is reported to RxJavaPlugins first. HTTP and API errors then go to
            // handleApiError, connection and timeout errors show nothing here, and any other error
            // shows the generic message.
            RxJavaPlugins.onError(throwable);
            if (throwable instanceof HttpException || throwable instanceof ApiException) {
                handleApiError(throwable);
            } else if (!(throwable instanceof ConnectException
                    || throwable instanceof SocketTimeoutException)) {
                getMvpView().showMessage(R.string.generic_error_text);
            }
        }));
    }

    @Override
    public void onSearchClosed() {
        isInSearchMode = false;
        // searchText is cleared before the reload, so the reload is unfiltered; the default
        // empty-state image and text are then restored.
        searchText = null;
        clearAndReloadUsers();
        getMvpView().setNoUsersImage(R.drawable.ic_group_gray_48dp);
        getMvpView().setNoUsersText(R.string.no_users_found);
    }

    @Override
    public void onSearchOpened() {
        isInSearchMode = true;
        // Opening search only clears the rows and switches the empty state to the no-results look;
        // nothing loads until a non-empty term arrives.
        getMvpView().clearUsersData();
        getMvpView().setNoUsersImage(R.drawable.forms_no_result);
        getMvpView().setNoUsersText(R.string.forms_no_result);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        // Text changes that arrive outside search mode are dropped and never reach the subject.
        if (isInSearchMode) {
            searchObservable.onNext(searchText);
        }
    }

    @Override
    public void onUserApproved(User user, int position) {
        // A row tap only asks the view to confirm; the request is sent from onDialogApproveClicked
        // or onDialogDeleteClicked.
        getMvpView().showConfirmationDialog(user, true, position);
    }

    @Override
    public void onUserDeleted(User user, int position) {
        getMvpView().showConfirmationDialog(user, false, position);
    }

    @Override
    public void onDialogApproveClicked(User user, int position) {
        updateUserStatus(user, position, User.STATUS_ACTIVATED);
    }

    @Override
    public void onDialogDeleteClicked(User user, int position) {
        updateUserStatus(user, position, User.STATUS_REJECTED);
    }

    /**
     * Sends the new status; either way the user leaves the pending list. An approved user also
     * makes the approved tab reload.
     */
    private void updateUserStatus(final User user, final int position, final int status) {
        // The request is built on the computation scheduler, sent on io, and its result handled on
        // ui. The blocking loader appears on subscribe and is hidden at the end only if the view
        // is still attached.
        getCompositeDisposable().add(
                Single.just(user)
                        .observeOn(getSchedulerProvider().computation())
                        .map(item -> DataUtils.createUpdateRequest(item, status))
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(request -> getDataManager().updateUser(request))
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(disposable -> getMvpView().showBlockingLoading())
                        .doFinally(() -> {
                            if (isViewAttached()) {
                                getMvpView().hideBlockingLoading();
                            }
                        })
                        .subscribe((UpdateUserResponse response) -> {
                            // The row is removed by the position captured at tap time; the adapter
                            // ignores an index that is out of range.
                            getMvpView().removeItemAtPosition(position);
                            if (status == User.STATUS_ACTIVATED) {
                                getMvpView().resetApprovedUsersList();
                            }
                            // Any non-empty text the server returns in data is shown as a long
                            // message.
                            if (!CommonUtils.isEmpty(response.getData())) {
                                getMvpView().showMessageLong(response.getData());
                            }
                        }, throwable -> {
                            // After the report to RxJavaPlugins, the error is passed to both
                            // handleApiError and handleEvaluationException.
                            RxJavaPlugins.onError(throwable);
                            handleApiError(throwable);
                            handleEvaluationException(throwable);
                        }));
    }
}
