/*
 * Screen contract the list presenter drives: switching between the form list and an empty state,
 * receiving pages of CoobserveData with their row offset, weight unit labels, footer loading
 * state, and navigation to step 3 for a chosen experiment.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;
import java.util.Map;

public interface CoobserveListMvpView extends MvpView, SavedCoobserveListener {


    void showForms();

    void noFormsAvailable();

    /**
     * CoobserveListPresenter passes the row offset, not the page number, as the first argument; 0
     * marks the first page.
     */
    void setData(int page, List<CoobserveData> coobserveDataList);

    void setWeightUnits(Map<String, String> weightUnits);

    void startCoobserveStep3(String experimentNo, Integer stage);

    void showFooterLoading();

    void hideFooterLoading();
}
