/*
 * Drives the approved or rejected user list: on attach it loads the first page and starts
 * listening for search text, then loads further pages on demand and sends user status changes to
 * the server. Each load goes through getUserListObservable, which picks the approved or rejected
 * endpoint from type, and loadUserList then shows the results or the empty state and sets
 * hasReachedEnd to stop paging. Every load reads searchText, each successful load rewrites
 * hasReachedEnd, and onLoadMore checks it. onAttach(view, type) must run before the search and
 * confirm callbacks, because it sets type and creates searchObservable.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.UpdateUserRequest;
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
import java.util.ArrayList;

import javax.inject.Inject;

public class UserListPresenter<V extends UserListMvpView> extends BasePresenter<V> implements UserListMvpPresenter<V> {

    private static final String TAG = "UserListPresenter";

    /**
     * Null until onAttach(view, type); a null or non-approved value selects the rejected list.
     */
    private String type;
    /**
     * Passed to the data manager on every load, with null meaning no filter; onSearchClosed
     * restores null.
     */
    private String searchText;
    /**
     * Rewritten after each successful page; while it is true, onLoadMore makes no request.
     */
    private boolean hasReachedEnd = false;
    /**
     * Created only in subscribeToSearch, so onAttach(view, type) must run before
     * onSearchTextChanged can push text while in search mode.
     */
    private PublishSubject<String> searchObservable;
    /**
     * While this is true, between onSearchOpened and onSearchClosed, text changes are forwarded to
     * the search stream; otherwise they are ignored.
     */
    private boolean isInSearchMode = false;

    @Inject
    UserListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                      CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, String type) {
        // The base attach runs first so that getMvpView works in the load that follows.
        onAttach(mvpView);
        // type must be set before loadUserList, which chooses the endpoint from it.
        this.type = type;

        loadUserList(0); // Load first user list page
        subscribeToSearch(); // Start listening to search text changes
    }

    private void subscribeToSearch() {
        // Text pushed into this subject passes through SearchUtils.create before it reaches the
        // consumer on the UI scheduler.
        searchObservable = PublishSubject.create();

        getCompositeDisposable().add(
                SearchUtils.create(searchObservable, getSchedulerProvider())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String searchText) throws Exception {
                                // Called every time a search is done
                                AppLogger.d(TAG, "searching: " + searchText);

                                // Store search text
                                UserListPresenter.this.searchText = searchText;

                                // Reload user list
                                if (!searchText.isEmpty()) {
                                    // Empty text is stored but triggers no reload, so the list
                                    // stays cleared from onSearchOpened until non-empty text
                                    // arrives.
                                    clearAndReloadUsers();
                                }
                            }
                        })
        );
    }

    /**
     * The view data is cleared and its page state reset before offset 0 is requested, so the new
     * first page replaces the list rather than adding to it.
     */
    private void clearAndReloadUsers() {
        clearUsers();
        getMvpView().resetPageState();
        loadUserList(0);
    }

    private void clearUsers() {
        getMvpView().clearUsersData();
    }

    @Override
    public void onLoadMore(int page) {
        // Get offset from page count and page size
        int offset = (page - 1) * getDataManager().getDbLimit();

        // Example: with a limit of 20, page 2 gives offset 20 and page 3 gives offset 40, while
        // page 1 gives 0, the first page.
        AppLogger.d(TAG, "onLoadMore offset: " + offset);
        AppLogger.d(TAG, "onLoadMore: " + hasReachedEnd);

        // Check if we have loaded all users
        if (!hasReachedEnd) {
            // Continue loading from offset
            loadUserList(offset);
        }
    }

    /**
     * Requests one page at offset on the io scheduler and handles the result on the UI scheduler.
     * Only the first page (offset 0) shows the full loading indicator; later pages rely on the
     * footer.
     */
    private void loadUserList(final int offset) {
        Single<UsersResponse> apiCall = getUserListObservable(offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui());

        // doFinally hides the loading after success, error or disposal, but only if the view is
        // still attached then.
        apiCall = (offset == 0 ?
                apiCall.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getMvpView().showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                : apiCall);

        getCompositeDisposable().add(
                apiCall.subscribe(
                        new Consumer<UsersResponse>() {
                            @Override
                            public void accept(UsersResponse response) {
                                // Check if response is empty
                                if (response.getData().getUserList().isEmpty()) {
                                    // If first page is empty, show empty users view
                                    if (offset == 0) {
                                        // An empty page after the first leaves the list unchanged;
                                        // only hasReachedEnd and the footer are updated.
                                        getMvpView().noUsersAvailable();
                                    }
                                } else {
                                    getMvpView().showUsers();
                                    // The offset is passed on so the view knows where in the whole
                                    // list this page belongs.
                                    getMvpView().setUsersData(offset, response.getData().getUserList());
                                }

                                // Mark as end reached if fewer users than the page size were returned
                                calculateHasReachedEnd(response);

                                // Hide bottom loading if end reached, show it otherwise
                                hideLoadingIfEndReached();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The error also goes to the RxJavaPlugins global handler before
                                // it is sorted by type.
                                RxJavaPlugins.onError(throwable);

                                if (throwable instanceof HttpException ||
                                        throwable instanceof ApiException) {
                                    // HTTP and API errors go to the base class's handleApiError.
                                    // In every error branch hasReachedEnd and the footer are left
                                    // as they were.
                                    handleApiError(throwable);
                                } else if (throwable instanceof ConnectException ||
                                        throwable instanceof SocketTimeoutException) {
                                    // Connectivity errors are not reported to the user
                                } else {
                                    getMvpView().showMessage(R.string.generic_error_text);
                                }
                            }
                        }));
    }

    /**
     * Runs after each successful load so the footer matches the latest hasReachedEnd.
     */
    private void hideLoadingIfEndReached() {
        if (hasReachedEnd) {
            getMvpView().hideFooterLoading();
        } else {
            getMvpView().showFooterLoading();
        }
    }

    private void calculateHasReachedEnd(final UsersResponse response) {
        // Example: with a limit of 20, a page of 20 keeps paging on, while 7 or 0 users mark the
        // end. A last page of exactly 20 leaves paging on, and the next request comes back empty,
        // which then sets the end.
        hasReachedEnd = (response.getData().getUserList().size() < getDataManager().getDbLimit());
        AppLogger.d(TAG, "calculateHasReachedEnd: " + response.getData().getUserList().size());
        AppLogger.d(TAG, "calculateHasReachedEnd: " + hasReachedEnd);
    }

    /**
     * onLoadMore and calculateHasReachedEnd use this same limit, so they stay consistent only
     * while getDbLimit keeps returning the same value.
     */
    private Single<UsersResponse> getUserListObservable(int offset) {
        if (isInApprovedMode()) {
            return getDataManager().getApprovedUsers(getDataManager().getDbLimit(), offset, searchText);
        } else {
            return getDataManager().getRejectedUsers(getDataManager().getDbLimit(), offset, searchText);
        }
    }

    @Override
    public void onSearchClosed() {
        isInSearchMode = false;

        // Clear search string
        searchText = null;

        // Reload user list without search
        clearAndReloadUsers();

        // The empty state goes back to the normal no-users image and text once the unfiltered
        // reload has been requested.
        getMvpView().setNoUsersImage(R.drawable.ic_group_gray_48dp);
        getMvpView().setNoUsersText(R.string.no_users_found);
    }

    @Override
    public void onSearchOpened() {
        // From here onSearchTextChanged forwards text, but no load is made until non-empty text
        // comes out of the search stream.
        isInSearchMode = true;

        // Clear list while searching
        clearUsers();

        // Update UI
        getMvpView().setNoUsersImage(R.drawable.forms_no_result);
        getMvpView().setNoUsersText(R.string.forms_no_result);
    }

    @Override
    public void onSearchTextChanged(String searchText) {
        if (isInSearchMode) {
            // Text is dropped unless search mode is on, so changes made outside an open search
            // trigger no loads.
            searchObservable.onNext(searchText);
        }
    }

    @Override
    public void resetApprovedList() {
        AppLogger.d(TAG, "resetApprovedList: ");
        // Reloads from offset 0 and keeps the current searchText.
        clearAndReloadUsers();
    }

    @Override
    public void onEditClicked(User user, ArrayList<String> facilities) {
        // Get details of approved user, send user and facilities to edit screen
        if (isInApprovedMode()) {
            // Editing is offered only in the approved list; in rejected mode the click is ignored.
            getMvpView().openEditScreen(user, facilities);
        }
    }

    @Override
    public void onDeleteClicked(User user, int position) {
        // Only do this for rejected users
        if (!isInApprovedMode()) {
            getMvpView().showDeleteConfirmationDialog(user, position);
        }
    }

    @Override
    public void onActivateClicked(User user, int position) {
        // The dialog carries the position, so the confirmed request updates that same row.
        getMvpView().showConfirmationDialog(user, position, true);

    }

    @Override
    public void onDeActivateClicked(User user, int position) {
        getMvpView().showConfirmationDialog(user, position, false);

    }

    @Override
    public void onDialogDeleteConfirmed(User user, int position) {
        // All three confirmations share one request path and differ only in the status number.
        doDeleteUserRequest(user, position, 3);
    }

    @Override
    public void onDialogActivateConfirmed(User user, int position) {
        doDeleteUserRequest(user, position, 1);
    }

    @Override
    public void onDialogDeactivateConfirmed(User user, int position) {
        doDeleteUserRequest(user, position, 0);
    }

    // status: 3 deletes the user, 1 activates it, 0 deactivates it
    private void doDeleteUserRequest(final User user, final int position, final int status) {
        // Builds the update request on the computation scheduler, sends it on io and handles the
        // response on the UI scheduler, with a blocking loader shown for the whole operation.
        getCompositeDisposable().add(
                Single.just(user)
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<User, UpdateUserRequest>() {
                            @Override
                            public UpdateUserRequest apply(User item) {
                                return DataUtils.createUpdateRequest(item, status);
                            }
                        })
                        .observeOn(getSchedulerProvider().io())
                        .flatMap(new Function<UpdateUserRequest, SingleSource<UpdateUserResponse>>() {
                            @Override
                            public SingleSource<UpdateUserResponse> apply(UpdateUserRequest request) {
                                return getDataManager().updateUser(request);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showBlockingLoading();
                            }
                        }).doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideBlockingLoading();
                                }
                            }
                        })
                        .subscribe(new Consumer<UpdateUserResponse>() {
                            @Override
                            public void accept(UpdateUserResponse response) {
                                // A delete removes the row. Otherwise the given User object is
                                // changed in place and only that row is refreshed, with no reload.
                                if (status == 3) {
                                    getMvpView().removeItemAtPosition(position);
                                } else {
                                    user.setActive(status == 1 ? 1 : 0);
                                    getMvpView().updateItemAtPosition(position);
                                }
                                if (!CommonUtils.isEmpty(response.getData())) {
                                    // show user friendly message
                                    getMvpView().showMessageLong(response.getData());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // Errors go to both handleApiError and handleEvaluationException
                                // in the base class, and the row is left unchanged.
                                RxJavaPlugins.onError(throwable);
                                handleApiError(throwable);
                                handleEvaluationException(throwable);
                            }
                        }));

    }

    private boolean isInApprovedMode() {
        // The constant comes first, so a null type returns false and selects the rejected list.
        return UserListMvpView.KEY_APPROVED.equals(type);
    }

}
