/*
 * Presenter contract for the preview screen; the activity calls the two-argument onAttach, which
 * also names the form to load.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface PreviewMvpPresenter<V extends PreviewMvpView> extends MvpPresenter<V> {
    @Deprecated
    void onAttach(V view);

    void onAttach(V view, String formId);
}
