/*
 * Drives the submitted-forms list screen. On attach it reads a stored timestamp, then the default
 * season/year id, then requests the first page. After that it pages, re-sorts, filters by search
 * text or switches season/year in response to view callbacks. Every load goes through loadForms,
 * which keeps the current sort order and id in fields so that later page requests, searches and
 * sort changes reuse them. A page shorter than getDbLimit marks the end of paging, and all
 * subscriptions go into the shared CompositeDisposable.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import android.util.Log;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.evrivia.imagine.ccecentral.utils.rx.SearchUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the submitted forms list.
 *
 * @param <V> the type parameter
 */
public class SubmittedFormsPresenter<V extends SubmittedFormsMvpView> extends BasePresenter<V>
        implements  SubmittedFormsMvpPresenter<V> {

    private static final String TAG = "FormListPresenter";

    /**
     * True between onSearchOpened and onSearchClosed. It selects the search query in
     * getSubmittedFormsObservable and gates onSearchTextChanged.
     */
    private boolean isInSearchmode = false;
    /**
     * Set after each delivered page; while true, onLoadMore requests nothing. Reloads through
     * clearAndReloadForms call loadForms directly, so this flag does not block them.
     */
    private boolean hasReachedEnd = false;

    /**
     * Holds only the most recently delivered page, not the accumulated list.
     */
    private List<CceFormData> cceFormDatas;
    /**
     * Created in subscribeToSearch during onAttach; onSearchTextChanged pushes into it, so it must
     * exist before text arrives.
     */
    private PublishSubject<String> searchObservable;
    private SssyId sssyId;
    private String searchText;
    /**
     * Null means date order; otherwise it holds one of the SORT_* keys passed to the repository.
     */
    private String sortOrder;
    /**
     * Read in onAttach and passed to the non-search query once the stored submitted-timestamp flag
     * is set.
     */
    private long currentTimestamp;



    /**
     * Instantiates a new Submitted forms presenter.
     *
     * @param dataManager       the data manager
     * @param schedulerProvider the scheduler provider
     * @param compositeDisposable the composite disposable
     */
    @Inject
    public SubmittedFormsPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }


    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The date label matches the initial null sortOrder.
        getMvpView().setSortBy(R.string.sort_date);
        getCompositeDisposable().add(getDataManager()
                .getSubmittedFormTimestamp()
                .observeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long timestamp) throws Exception {
                        // Stored before the first load so that getSubmittedFormsObservable can
                        // pass it on.
                        currentTimestamp = timestamp;
                        loadDataWithDefaultSssyId();
                    }
                }));
        subscribeToSearch();
    }


    //receive the callback of search result
    private void subscribeToSearch() {
        searchObservable = PublishSubject.create();
        // SearchUtils.create processes the raw queries. Each value it emits becomes the new
        // searchText and restarts the list from offset 0 with the current sort order and id.
        getCompositeDisposable().add(SearchUtils
                .create(searchObservable, getSchedulerProvider())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String query) throws Exception {
                        AppLogger.d(TAG,"searching: "+query);
                        searchText = query;
                        clearAndReloadForms(sortOrder,sssyId);
                    }
                }));

    }


    //load the default sssy id, then the first page of forms
    private void loadDataWithDefaultSssyId() {
        getCompositeDisposable().add(getDataManager()
                .getDefaultSssyId()
                .subscribeOn(getSchedulerProvider()
                        .io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) throws Exception {
                        // The id must be stored before onLoadMore, because loadForms reads it from
                        // the field. Page 1 maps to offset 0, which also shows the main loading
                        // indicator.
                        updateSeasonAndYear(sssyId);
                        onLoadMore(1);
                    }
                }));
    }

    private void hideLoadingIfEndReached(){
        if(hasReachedEnd){
            getMvpView().hideFooterLoading();
        }else{
            getMvpView().showFooterLoading();
        }
    }

    private void calculateHasReachedEnd(List<CceFormData> cceFormDatas){
        // Example: with a limit of 20, a page of 20 leaves more to fetch, while a page of 15 or an
        // empty page ends paging.
        hasReachedEnd = cceFormDatas.size() < getDataManager().getDbLimit();
    }

    private Observable<List<CceFormData>> getSubmittedFormsObservable(String sortOrder, int offset, SssyId sssyId){
        long  lastTimestamp;

        // When the stored flag is off, this call sends 0 as the last timestamp and turns the flag
        // on; later calls send the timestamp read in onAttach.
        if(getDataManager().getSubmittedTimeStamp()){
            lastTimestamp = currentTimestamp;
        }else{
            getDataManager().setSubmittedTimeStamp(true);
            lastTimestamp = 0;
        }
        Log.e("TimeStampValue : ",""+lastTimestamp);
        // Search ignores the timestamp and converts the repository's search result into an
        // Observable.
        return isInSearchmode ? getDataManager().
                searchSubmittedCCEForms(sortOrder,searchText,offset,sssyId.getId() )
                .toObservable()
                : getDataManager().getSubmittedCCEForms(sortOrder,offset,sssyId.getId(), lastTimestamp);
    }

    //observe Fetching of Forms from repository
    private void loadForms(String sortOrder, int offset, SssyId sssyId) {

        // The fields are updated before the early return, so a skipped search load still records
        // the chosen sort order and id.
        this.sortOrder = sortOrder;
        this.sssyId = sssyId;

        //avoid loading with empty search text
        if(isInSearchmode && CommonUtils.isEmpty(searchText)){
            return;
        }

        // Passing true to observeOn delays errors until pages already received have been delivered
        // on the UI thread.
        Observable<List<CceFormData>> submittedFormsObservable = getSubmittedFormsObservable(sortOrder, offset, sssyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui(),true);

        //show main loading only for the first page
        if(offset == 0 ){
            // Only the first page toggles the full-screen loader. doFinally checks attachment
            // because the view may detach before the request finishes.
            submittedFormsObservable = submittedFormsObservable
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            getMvpView().showLoading();
                        }
                    })
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            if(isViewAttached()){
                                getMvpView().hideLoading();
                            }
                        }
                    });}


        getCompositeDisposable().add(submittedFormsObservable

                .subscribe(new Consumer<List<CceFormData>>() {
                    @Override
                    public void accept(List<CceFormData> cceFormDatas) throws Exception {

                        SubmittedFormsPresenter.this.cceFormDatas = cceFormDatas;

                        AppLogger.d(TAG, "accept: "+ cceFormDatas);
                        //If data is empty while loading the list then show no forms
                        if(cceFormDatas.isEmpty()){
                            // An empty later page leaves the list unchanged; only an empty first
                            // page shows the no-forms state.
                            if(offset == 0){ getMvpView().noFormsAvailable(); }
                        }else{
                            getMvpView().showForms();
                            // Passes the page's offset together with the current config's area
                            // units to the view.
                            getMvpView().setFormsData(offset, cceFormDatas, getCurrentConfigData().getAreaUnits());
                        }
                        // The footer loader stays visible while more pages may follow and hides
                        // once the end is reached.
                        calculateHasReachedEnd(cceFormDatas);
                        hideLoadingIfEndReached();



                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error first goes to RxJava's global error handler. API errors then
                        // go to handleApiError, connection, timeout and unknown-host errors stay
                        // silent, and anything else shows a generic message.
                        RxJavaPlugins.onError(throwable);
                        if(throwable instanceof HttpException || throwable instanceof ApiException){
                            handleApiError(throwable);
                        }else if(throwable instanceof ConnectException ||
                                throwable instanceof SocketTimeoutException ||
                                throwable instanceof UnknownHostException){
                            //network errors show no message
                        }else{
                            getMvpView().showMessage(R.string.generic_error_text);
                        }

                    }
                })



        );
    }




    //Clear Adapter data
    private void clearForms() {
        getMvpView().clearFormsData();
    }




    //on user scroll at the bottom of list fetch more data
    @Override
    public void onLoadMore(int page) {
        // Example: page 3 with a limit of 20 gives offset 40.
        int offset = (page - 1) * getDataManager().getDbLimit();
        AppLogger.d(TAG,"onLoadMore: " + offset);
        if (!hasReachedEnd) {
            loadForms(sortOrder, offset,sssyId);
        }
    }

    //send request to view to open sssy picker
    @Override
    public void onSssyIdClicked() {
        getMvpView().showSssyIdPicker(sssyId);
    }

    private void clearAndReloadForms(String sortOrder, SssyId sssyId){
        // The list and page state are reset first, so the offset-0 load starts a fresh list.
        clearForms();
        getMvpView().resetPageState();
        loadForms(sortOrder, 0, sssyId);
    }




    //Set Sortby based on below cases
    /*
        Case  : Sort_date ,FarmerName ASC,FarmerName DESC,CropName ASC,CropName DESC
     */
    @Override
    public void onSortByFarmerNameAscClicked() {
        // Re-selecting the active order returns early and triggers no reload.
        if("SORT_FARMER_NAME_ASC".equals(sortOrder)){
            return;
        }
        getMvpView().setSortBy(R.string.sort_farmer_name_asc);
        clearAndReloadForms("SORT_FARMER_NAME_ASC", sssyId);

    }

    @Override
    public void onSortByFarmerNameDescClicked() {
        if("SORT_FARMER_NAME_DESC".equals(sortOrder)){
            return;
        }
        getMvpView().setSortBy(R.string.sort_farmer_name_desc);
        clearAndReloadForms("SORT_FARMER_NAME_DESC", sssyId);
    }

    @Override
    public void onSortByDateClicked() {
        // Date order is stored as null, so a null sortOrder means date order is already active.
        if(sortOrder == null){
            return;
        }
        getMvpView().setSortBy(R.string.sort_date);
        clearAndReloadForms(null, sssyId);
    }

    @Override
    public void onSortByCropNameAscClicked() {
        if("SORT_CROP_NAME_ASC".equals(sortOrder)){
            return;
        }
        getMvpView().setSortBy(R.string.sort_crop_name_asc);
        clearAndReloadForms("SORT_CROP_NAME_ASC", sssyId);
    }

    @Override
    public void onSortByCropNameDescClicked() {
        if("SORT_CROP_NAME_DESC".equals(sortOrder)){
            return;
        }
        getMvpView().setSortBy(R.string.sort_crop_name_desc);
        clearAndReloadForms("SORT_CROP_NAME_DESC", sssyId);
    }



    //On search close listener
    @Override
    public void onSearchClosed() {

        isInSearchmode = false;
        getMvpView().resetPageState();
        // isInSearchmode is already false here, so the non-search query runs; the list is not
        // cleared first.
        loadForms(sortOrder, 0, sssyId);
        searchText = null;
        getMvpView().setNoFormsImage(R.drawable.ic_no_forms);
        getMvpView().setNoFormsText(R.string.no_submitted_forms_yet);
    }

    //on search View open listener
    @Override
    public void onSearchOpened() {
        isInSearchmode = true;
        // Only empties the list; loadForms skips searches until non-empty text arrives.
        clearForms();
        getMvpView().setNoFormsImage(R.drawable.forms_no_result);
        getMvpView().setNoFormsText(R.string.forms_no_result);
    }

    //on Search
    @Override
    public void onSearchTextChanged(String searchQuery) {
        if(isInSearchmode){
            // Text typed outside search mode is dropped.
            searchObservable.onNext(searchQuery);
        }
    }

    //On form selected open its preview
    @Override
    public void onViewClicked(CceFormData cceFormData) {
        getMvpView().openPreviewActivity(cceFormData.getExperimentNumber());
    }


    //On sssy id set from the picker
    @Override
    public void onSssyIdSaved(SssyId sssyId) {
        // Stores the new id and updates the labels before the reload, which reads the field.
        updateSeasonAndYear(sssyId);
        //start loading again
        clearAndReloadForms(sortOrder, sssyId);
    }

    //set the sssyid and update the view for season and year
    private void updateSeasonAndYear(SssyId sssyId){

        this.sssyId = sssyId;
        // The displayed year is derived from the id by CommonUtils.
        getMvpView()
                .setSeasonAndYear(sssyId.getSeasonName(),
                        CommonUtils.getYearFromSssyId(sssyId.getId()));
    }

}
