/*
 * Shows the signed-in user's profile and starts a master-data sync when asked. onAttach starts one
 * background read per profile field from the DataManager. Each read runs on the io scheduler, and
 * set-valued reads are reshaped on the computation scheduler. Each result then reaches the view on
 * the ui scheduler through its own update call. Every subscription goes into the
 * CompositeDisposable held by BasePresenter, so they can be disposed together. The department name
 * is read and pushed on the calling thread, and the sync button is shown only to users who hold
 * the primary-worker role.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.SyncMasterUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V>
        implements ProfileMvpPresenter<V> {

    @Inject
    public ProfilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        // The base attach runs first, because the loads below and the synchronous department and
        // role checks all reach the view through getMvpView.
        super.onAttach(mvpView);
        // The asynchronous loads are started in this order, but their results can reach the view
        // in a different order, depending on when each background read finishes.
        loadUserName();
        loadUserTypes();
        loadUserEmail();
        loadUserAadhar();
        loadUserMobile();
        loadStateName();
        loadDistrictName();
        loadDepartmentName();

        // Runs right away on the calling thread; by this point the loads above have only been
        // scheduled, not finished.
        showMasterSyncIfPrimaryWorker();
    }

    private void showMasterSyncIfPrimaryWorker() {
        // A null role set is handled like a set without the primary-worker role, so the button
        // stays as it was; nothing in this class hides it again.
        Set<String> roleNames = getDataManager().getCurrentUserRoleNames();
        if (roleNames != null && roleNames.contains(AppConstants.PRIMARY_WORKER)) {
            getMvpView().showMasterSyncButton();
        }
    }

    private void loadDistrictName() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Set<String>>() {
                    @Override
                    public Set<String> call() {
                        return getDataManager().getLevel3NameIdCodes();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Set<String>, Set<String>>() {
                            @Override
                            public Set<String> apply(Set<String> nameIdCodes) {
                                // Each entry is comma-separated; the name comes first.
                                Set<String> names = new HashSet<>(nameIdCodes.size());
                                for (String nameIdCode : nameIdCodes) {
                                    // Only the text before the first comma is kept: "North,7,N1"
                                    // gives "North", and an entry with no comma is kept whole.
                                    // Entries that share a name collapse into one because the
                                    // result is a HashSet, and its iteration order is not the
                                    // order of the input.
                                    names.add(nameIdCode.split(",")[0]);
                                }
                                return names;
                            }
                        })
                        .map(new Function<Set<String>, String>() {
                            @Override
                            public String apply(Set<String> names) {
                                // The distinct names go to CommonUtils.join with '/' as the
                                // separator, giving one display string for the district field.
                                return CommonUtils.join(names, '/');
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String level3Name) {
                                getMvpView().updateDistrict(level3Name);
                            }
                        })
        );
    }

    private void loadStateName() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        // A single string is read, so no reshaping step is needed before the
                        // result goes to the view.
                        return getDataManager().getLevel2Name();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String level2Name) {
                                getMvpView().updateState(level2Name);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // A failed read is printed and then forwarded to
                                // RxJavaPlugins.onError, the global RxJava error hook. The user
                                // sees nothing, and the state field keeps whatever it showed
                                // before.
                                throwable.printStackTrace();
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    private void loadUserMobile() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        return getDataManager().getCurrentUserMobile();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String mobile) {
                                getMvpView().updateMobileNum(mobile);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                // Same handling as the other profile reads: the failure is printed
                                // and passed to the global hook, and the mobile field is left
                                // unchanged.
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    private void loadUserAadhar() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        return getDataManager().getCurrentUserAadhar();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String aadhar) {
                                getMvpView().updateAadharID(aadhar);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    private void loadUserEmail() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        String email = getDataManager().getCurrentUserEmail();
                        // An RxJava 2 Single cannot emit null, so a missing email becomes an empty
                        // string. The view then gets "" instead of the read ending in an error.
                        return email == null ? "" : email;
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String email) {
                                getMvpView().updateUserEmail(email);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    private void loadUserTypes() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<Set<String>>() {
                    @Override
                    public Set<String> call() {
                        return getDataManager().getCurrentUserTypes();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<Set<String>, String>() {
                            @Override
                            public String apply(Set<String> userTypeCodes) {
                                // The type codes are joined with '/' exactly as stored. They do
                                // not get the comma split used for district entries.
                                return CommonUtils.join(userTypeCodes, '/');
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                getMvpView().updateUserType(s);
                            }
                        })
        );
    }

    private void loadUserName() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        return getDataManager().getCurrentUserName();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                getMvpView().updateUserName(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                throwable.printStackTrace();
                                RxJavaPlugins.onError(throwable);
                            }
                        })
        );
    }

    private void loadDepartmentName() {
        // Runs on the calling thread with no scheduler hop, and calls getDepartmentName twice. A
        // null result leaves the department field untouched.
        if(getDataManager().getDepartmentName()!=null) {
            getMvpView().updateDepartmentName(getDataManager().getDepartmentName());
        }
    }


    @Override
    public void onChangePasswordClick() {
        // Navigation only; the view itself opens the change-password screen.
        getMvpView().openChangePasswordActivity();
    }


    @Override
    public void onSyncMasterClicked() {
        getCompositeDisposable().add(
                SyncMasterUtils.sync(getDataManager(), getSchedulerProvider())
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                // The success message appears only when the sync completes without
                                // error.
                                getMvpView().showMessage(R.string.sync_master_success);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // An error is first passed to the global RxJava hook, then to
                                // BasePresenter's handleEvaluationException and handleApiError, in
                                // that order. No success message is shown.
                                RxJavaPlugins.onError(throwable);
                                handleEvaluationException(throwable);
                                handleApiError(throwable);
                            }
                        })
        );
    }
}
