/*
 * Presenter contract tied to one view type, attached and detached over that view's lifecycle.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    boolean isViewAttached();
}
