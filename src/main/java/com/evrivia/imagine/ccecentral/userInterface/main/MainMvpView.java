package com.evrivia.imagine.ccecentral.userInterface.main;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.main.model.UpdateDepartmentResponse;
import com.evrivia.imagine.ccecentral.userInterface.register.model.DepartmentList;

import java.util.List;

/**
 * Calls the presenter makes on the home screen: the drawer's user details, the role tabs, the
 * drawer's navigation, the sign-out warning, the season picker and the department dialog.
 */
public interface MainMvpView extends MvpView {

    void updateUserName(String name);

    void updateUserType(String userType);

    void updateUserPic(int userPicId);

    /**
     * count is the number of role tabs (1 to 3); isIcUser selects the co-observe tab when count is 1.
     */
    void setTabCountAndUser(int count, boolean isIcUser);

    void openProfileSettingActivity();

    void openChangeLanguageActivity();

    void openAboutUsActivity();

    void openReportBugScreen();

    void openPersonalStatsScreen();

    void signOut();

    void showFormsPendingUploadWarning();

    void showYearAndSeasonPicker();

    void showSssyIdButton();

    void showHardCodeLocationMode(boolean hardCodeLocationMode);

    void showAddDepartment(List<DepartmentList> departmentList);

    void updateDepartmentResponse(UpdateDepartmentResponse response);

    void showLoader();

    void hideLoader();
}
