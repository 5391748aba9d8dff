/*
 * Prepares the home screen when the view attaches: the user name and joined role types, the number
 * of role tabs, the hard-coded location flag, and then either the department dialog or the season
 * picker. The department flow runs in order. loadDepartments fills departmentList,
 * onSelectDepartment copies one entry into selectedDepartment, and updateDepartment sends it and
 * saves it locally on success. Sign-out first asks the data manager whether anything is pending
 * upload and warns before logging out. Drawer taps go straight to the matching view method.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentRequest;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentResponse;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.ConstantHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Drives the home screen: the drawer's user details, the role tabs, the department dialog for a
 * primary worker without a department, the first-time season picker and sign-out.
 */
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    /**
     * Filled by loadDepartments with the placeholder at index 0; positions passed to
     * onSelectDepartment index into this list.
     */
    private List<DepartmentList> departmentList;
    /**
     * Stays null until a valid position is selected; updateDepartment does nothing while it is
     * null.
     */
    private DepartmentList selectedDepartment;

    @Inject
    public MainPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().updateUserName(getDataManager().getCurrentUserName());
        getMvpView().updateUserType(CommonUtils.join(getDataManager().getCurrentUserTypes(), '/'));
        showRoleTabs();
        getMvpView().showHardCodeLocationMode(getDataManager().getIsHardCodeLocationMode());
        // A primary worker without a department picks one first; the season picker follows the
        // department update (MainActivity.updateDepartmentResponse).
        if (needsDepartment()) {
            loadDepartments();
        } else {
            loadYearSeasonPopup();
        }
    }

    private void showRoleTabs() {
        // A co-observer (IC user) has the co-observe tab only. Otherwise: Forms for a primary
        // worker, Manage users + Reports for a district user, all three for both roles.
        if (getDataManager().getIsUserCoobserver()) {
            getMvpView().setTabCountAndUser(1, true);
            return;
        }
        Set<String> roleNames = getDataManager().getCurrentUserRoleNames();
        // Example: roles {primary worker, district user} give 1 + 2 = 3; a null set, or one with
        // neither role, leaves 0, and 0 is still passed to the view.
        int count = 0;
        if (roleNames != null) {
            if (roleNames.contains(AppConstants.PRIMARY_WORKER)) count += 1;
            if (roleNames.contains(AppConstants.DISTRICT_USER)) count += 2;
        }
        getMvpView().setTabCountAndUser(count, false);
    }

    private boolean needsDepartment() {
        Set<String> roleNames = getDataManager().getCurrentUserRoleNames();
        String departmentId = getDataManager().getDepartmentId();
        // Co-observers never get the dialog, even if they are also primary workers; a null role
        // set skips it too.
        return !getDataManager().getIsUserCoobserver()
                && roleNames != null && roleNames.contains(AppConstants.PRIMARY_WORKER)
                && CommonUtils.isEmpty(departmentId);
    }

    private void loadDepartments() {
        getCompositeDisposable().add(getDataManager().getDepartmentList(getDataManager().getLevel2Id())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoader())
                .doFinally(() -> {
                    // doFinally also runs when the subscription is disposed, so the view may
                    // already be detached; hiding the loader is skipped then.
                    if (isViewAttached()) {
                        getMvpView().hideLoader();
                    }
                })
                .subscribe(departmentModel -> {
                    // The placeholder is inserted into this same list, so view positions count it:
                    // position 1 is the first real department.
                    departmentList = departmentModel.data.result;
                    // The placeholder goes first; MainActivity.validateDepartment rejects it.
                    departmentList.add(0, new DepartmentList(ConstantHelper.DEFAULT_DEPARTMENT_ID,
                            ConstantHelper.DEFAULT_DEPARTMENT_NAME));
                    getMvpView().showAddDepartment(departmentList);
                }, throwable -> {
                    // Errors are reported through RxJavaPlugins.onError and also passed to the
                    // base class's API error handling.
                    RxJavaPlugins.onError(throwable);
                    handleApiError(throwable);
                }));
    }

    @Override
    public void onSelectDepartment(int position) {
        // A position outside the list, or one given before the list loads, is ignored, and the
        // previous selection stays.
        if (departmentList != null && position >= 0 && position < departmentList.size()) {
            selectedDepartment = departmentList.get(position);
        }
    }

    @Override
    public void updateDepartment() {
        if (selectedDepartment == null) return;
        // Captured in a final local, so the success handler saves the department that was sent
        // even if another one is selected while the request runs.
        final DepartmentList department = selectedDepartment;
        UpdateDepartmentRequest request = new UpdateDepartmentRequest();
        request.setDepartmentId(department.getDepartmentID());
        getCompositeDisposable().add(getDataManager().updateDepartment(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoader())
                .doFinally(() -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoader();
                    }
                })
                .subscribe((UpdateDepartmentResponse response) -> {
                    // The department is saved locally only when the server reports success; the
                    // view receives the response either way.
                    if (response.getStatus()) {
                        getDataManager().setDepartmentId(department.getDepartmentID());
                        getDataManager().setDepartmentName(department.getDepartmentName());
                    }
                    getMvpView().updateDepartmentResponse(response);
                }, throwable -> {
                    RxJavaPlugins.onError(throwable);
                    handleApiError(throwable);
                }));
    }

    @Override
    public void loadYearSeasonPopup() {
        if (!getDataManager().hasShownSeasonPicker()) {
            getMvpView().showYearAndSeasonPicker();
        }
        // The button is shown whether or not the picker was shown.
        getMvpView().showSssyIdButton();
    }

    @Override
    public void onPendingPart2Subparts() {
        // The stage-1 upload job sends the part-2 sub-parts still pending and schedules the next
        // stage, down to stage 5.
        getDataManager().scheduleForms2Stage1UploadJob();
        getDataManager().scheduleGetSubmittedFormJob();
    }

    @Override
    public void onPersonalStatsClicked() {
        getMvpView().openPersonalStatsScreen();
    }

    @Override
    public void onProfileSettingClicked() {
        getMvpView().openProfileSettingActivity();
    }

    @Override
    public void onChangeLanguageClicked() {
        getMvpView().openChangeLanguageActivity();
    }

    @Override
    public void onAboutUsClicked() {
        getMvpView().openAboutUsActivity();
    }

    @Override
    public void onReportBugClicked() {
        getMvpView().openReportBugScreen();
    }

    @Override
    public void onSignOutClicked() {
        getCompositeDisposable().add(getDataManager().hasFormsOrImagesPendingUpload()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(pending -> {
                    // When uploads are pending, sign-out waits for onPendingFormsWarningConfirmed;
                    // cancelling leaves the user signed in.
                    if (pending) {
                        getMvpView().showFormsPendingUploadWarning();
                    } else {
                        signOut();
                    }
                }, throwable -> RxJavaPlugins.onError(throwable)));
    }

    @Override
    public void onPendingFormsWarningConfirmed() {
        signOut();
    }

    /**
     * Nothing to undo, because no state changed before the warning was shown.
     */
    @Override
    public void onPendingFormsWarningCancelled() {
    }

    private void signOut() {
        // The token is kept as the logged-out token; LogoutJobService sends it to the server.
        getDataManager().setUserAsLoggedOut(getDataManager().getAccessToken());
        // Scheduled after the token is stored, so the job has the token to send.
        getDataManager().scheduleLogOutJob();
        getMvpView().signOut();
    }

    @Override
    public void onHardCodeLocationModeClicked(boolean hardCodeLocationMode) {
        // Only the stored flag changes; showHardCodeLocationMode is called only from onAttach, so
        // the view is not updated here.
        getDataManager().setHardCodeLocationMode(hardCodeLocationMode);
    }
}
