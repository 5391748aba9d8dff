/*
 * Drives the saved-forms screen's sort label and its current SssyId. On attach it shows the date
 * sort label and loads the default SssyId off the UI thread. That result, or any SssyId later
 * saved through the picker, is stored and its season and year are pushed to the view. Sort
 * handlers keep one sortOrder field and touch the view only when the order really changes, so the
 * label and the field stay in step.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SavedFormsPresenter<V extends SavedFormsMvpView> extends BasePresenter<V> implements SavedFormsMvpPresenter<V> {

    private static final String SORT_FARMER_NAME_ASC = "SORT_FARMER_NAME_ASC";
    private static final String SORT_FARMER_NAME_DESC = "SORT_FARMER_NAME_DESC";
    private static final String SORT_CROP_NAME_ASC = "SORT_CROP_NAME_ASC";
    private static final String SORT_CROP_NAME_DESC = "SORT_CROP_NAME_DESC";
    // null means sorted by date
    private String sortOrder;

    /**
     * Null until the default load delivers or a save arrives, so a tap before then opens the
     * picker with null.
     */
    private SssyId currentSssyId;

    @Inject
    public SavedFormsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        getMvpView().setSortBy(R.string.sort_date);
        updateCurrentSssyId();
    }

    @Override
    public void onSortByFarmerNameAscClicked() {
        // Repeated clicks on the active order are ignored: a second ascending-name click finds
        // SORT_FARMER_NAME_ASC already set and skips the view call.
        if (!SORT_FARMER_NAME_ASC.equals(sortOrder)) {
            getMvpView().setSortBy(R.string.sort_farmer_name_asc);
            this.sortOrder = SORT_FARMER_NAME_ASC;
        }
    }

    @Override
    public void onSortByFarmerNameDescClicked() {
        if (!SORT_FARMER_NAME_DESC.equals(sortOrder)) {
            getMvpView().setSortBy(R.string.sort_farmer_name_desc);
            this.sortOrder = SORT_FARMER_NAME_DESC;
        }
    }

    @Override
    public void onSortByDateClicked() {
        if (sortOrder != null) {
            getMvpView().setSortBy(R.string.sort_date);
            this.sortOrder = null;
        }
    }

    @Override
    public void onSortByCropNameAscClicked() {
        if (!SORT_CROP_NAME_ASC.equals(sortOrder)) {
            getMvpView().setSortBy(R.string.sort_crop_name_asc);
            this.sortOrder = SORT_CROP_NAME_ASC;
        }
    }

    @Override
    public void onSortByCropNameDescClicked() {
        if (!SORT_CROP_NAME_DESC.equals(sortOrder)) {
            getMvpView().setSortBy(R.string.sort_crop_name_desc);
            this.sortOrder = SORT_CROP_NAME_DESC;
        }
    }


    @Override
    public void onSssyIdClicked() {
        getMvpView().showSssyIdPicker(currentSssyId);
    }

    private void updateCurrentSssyId() {
        // Read on the io scheduler and delivered on the ui scheduler because the result updates
        // views; the subscription joins the composite disposable.
        getCompositeDisposable().add(getDataManager().getDefaultSssyId()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) throws Exception {
                        updateSeasonAndYear(sssyId);
                    }
                }));
    }

    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        // Shares the path used by the initial load, then also tells the view that the stored
        // SssyId changed.
        updateSeasonAndYear(sssyId);
        getMvpView().notifySSyIdUpdated(sssyId);
    }

    private void updateSeasonAndYear(SssyId sssyId) {
        currentSssyId = sssyId;
        getMvpView().setSeasonAndYear(sssyId.getSeasonName(), CommonUtils.getYearFromSssyId(sssyId.getId()));
    }
}
