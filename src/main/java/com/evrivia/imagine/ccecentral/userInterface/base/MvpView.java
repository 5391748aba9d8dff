/*
 * Operations each view in this MVP layer offers its presenter. They cover loading indicators,
 * messages and errors given as text or resource id, GPS and accuracy dialogs, and a distance
 * calculation. They also cover network and keyboard helpers, session-expiry and home navigation,
 * and the external storage path.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface MvpView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showMessage(int resId);

    void showMessage(int resId, String message);

    void showMessageLong(String message);

    void showMessageLong(int resId);

    void onError(String message);

    void showLoggedOutMessageDialog(int message);

    void showGpsErrorDialog();

    void showHighAccuracyWarning();

    float distanceBetween(double currentLatitude, double currentLongitude, double vaLatitude, double vaLongitude);

    void onError(int resId);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

    void resetToHome();

    void resetToHomeFromForm1();

    String getExternalStoragePath();
}
