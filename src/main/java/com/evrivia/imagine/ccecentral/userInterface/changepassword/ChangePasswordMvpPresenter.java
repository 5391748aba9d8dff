/*
 * Presenter contract for the change-password screen, taking the three raw password inputs from the
 * view.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {

    /**
     * The values arrive already trimmed by the activity.
     */
    void onChangeBtnClick(String currentPassword, String newPassword, String confirmNewPassword);
}
