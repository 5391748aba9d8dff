/*
 * View contract the profile presenter drives: setters that push user details into the screen, a
 * call that reveals the sync-master option, and one that opens the change-password screen.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void openChangePasswordActivity();

    void updateUserName(String name);

    void updateUserEmail(String email);

    void updateUserType(String userType);

    void updateMobileNum(String mobile);

    void updateAadharID(String aadharId);

    void updateState(String state);

    void updateDistrict(String district);

    void showMasterSyncButton();

    /**
     * In ProfileActivity this also reveals the department row, so it is the call that makes
     * department info visible.
     */
    void updateDepartmentName(String departmentName);
}
