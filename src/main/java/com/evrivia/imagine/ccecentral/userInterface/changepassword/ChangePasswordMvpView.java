/*
 * View contract for the change-password screen, adding only a way to close it.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {

    void goBack();
}
