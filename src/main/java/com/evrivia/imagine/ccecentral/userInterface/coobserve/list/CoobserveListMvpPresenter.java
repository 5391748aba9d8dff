/*
 * Presenter contract for the co-observe list: attaching a view with a saved-or-submitted flag,
 * paging through onLoadMore, and item taps through SavedCoobserveListener.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface CoobserveListMvpPresenter<V extends CoobserveListMvpView> extends MvpPresenter<V>,
        SavedCoobserveListener {

    @Deprecated
    void onAttach(V v);

    void onAttach(V v, boolean isSaved);

    /**
     * page is 1-based; CoobserveListPresenter turns it into a row offset.
     */
    void onLoadMore(int page);
}
