/*
 * Lists what the splash presenter may ask of its screen: open login or main, pulse one of three
 * dots, close, or prompt for a forced update.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface SplashMvpView extends MvpView {
    void openLoginRegisterActivity();

    void openMainActivity();

    void startAnim1(long animTime);

    void startAnim2(long animTime);

    void startAnim3(long animTime);

    void finishActivity();

    void showForceUpdateDialog();
}
