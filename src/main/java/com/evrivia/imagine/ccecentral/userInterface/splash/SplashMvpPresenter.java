/*
 * Lists the calls SplashActivity makes on its presenter beyond attach and detach: recording the
 * splash event and reacting to missing Play services and to the dismissal of their dialog.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

import java.util.Map;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

    void trackSplashScreen(Map<String, String> map);

    void onMissingGoogleServices();

    void onGoogleApiDialogDismissed();
}
