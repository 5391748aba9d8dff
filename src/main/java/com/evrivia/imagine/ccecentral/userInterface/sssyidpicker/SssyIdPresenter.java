/*
 * Drives a season-and-year picker dialog. When the dialog is shown, it loads every SssyId record
 * off the main thread, caches the records in sssyIds and collects the distinct season names. With
 * several seasons it shows a season spinner; with one, it sets that season and loads its years at
 * once. Year loading filters the cached records by season, sorts them by year and shows a year
 * spinner or a single year. Saving validates the choice, looks it up in the same cache, may store
 * it as the default, then notifies the view and dismisses the dialog. Each chain shows loading
 * when subscribed and hides it at the end only if the view is still attached.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.Pair;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SssyIdPresenter<V extends SssyIdMvpView> extends BasePresenter<V>
        implements SssyIdMvpPresenter<V> {
    /**
     * Filled by the season load and read later by loadYearsForSeason and onSaveClicked, so both
     * depend on that load having finished.
     */
    private List<SssyId> sssyIds;
    /**
     * Id whose year row is preselected in the year spinner; may be null or empty, in which case
     * only default flags pick the row.
     */
    private String preSelectedsssyId;
    /**
     * Season to preselect; when null, the season of the first record flagged as default is used
     * instead.
     */
    private String preSelectedSeason;
    /**
     * Last season picked or set, including the spinner placeholder when that row is chosen.
     */
    private String currentSeason;
    /**
     * When false, onSaveClicked passes the chosen record straight through without calling
     * setDefaultSssyid; nothing in this class sets it back to true.
     */
    private boolean shouldSaveInDb = true;

    @Inject
    SssyIdPresenter(DataManager dataManager,
                    SchedulerProvider schedulerProvider,
                    CompositeDisposable compositeDisposable
    ) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Stores the preselections before the load reads them, so it must run before onDialogShown.
     */
    @Override
    public void onAttach(V mvpView, String preSelectedSeason, String preSelectedSssyId) {
        super.onAttach(mvpView);
        this.preSelectedSeason = preSelectedSeason;
        this.preSelectedsssyId = preSelectedSssyId;
    }

    @Override
    public void onDialogShown() {
        loadSeasonAndYearPicker();
    }

    @Override
    public void disableSaveOnSubmit() {
        this.shouldSaveInDb = false;
    }

    private void loadSeasonAndYearPicker() {
        getCompositeDisposable().add(getDataManager().getSssyIds()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().computation())
                .map(new Function<List<SssyId>, Pair<List<String>, Integer>>() {
                    @Override
                    public Pair<List<String>, Integer> apply(List<SssyId> sssyIdList) throws Exception {
                        // Caches the full list, including records with empty ids, as a side effect
                        // on the computation thread.
                        sssyIds = sssyIdList;
                        Set<String> seasonSet = new HashSet<>(sssyIdList.size());
                        // A local copy lets the first default record fill in a missing season
                        // without changing the field; once it is set, later defaults are ignored.
                        String preSelectedSeason = SssyIdPresenter.this.preSelectedSeason;
                        for (SssyId sssyId : sssyIdList) {
                            // Records with an empty id add no season.
                            if (!CommonUtils.isEmpty(sssyId.getId())) {
                                seasonSet.add(sssyId.getSeasonName());
                                if (preSelectedSeason == null && sssyId.getIsDefault()) {
                                    preSelectedSeason = sssyId.getSeasonName();
                                }
                            }
                        }
                        List<String> seasons = new ArrayList<>(seasonSet);
                        // HashSet order is unspecified, so sorting gives a fixed alphabetical
                        // order, and the returned index refers to that order.
                        Collections.sort(seasons);

                        return Pair.create(seasons, CommonUtils.getIndex(seasons, preSelectedSeason));
                    }
                }).observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showLoading();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                }).subscribe(new Consumer<Pair<List<String>, Integer>>() {
                    @Override
                    public void accept(Pair<List<String>, Integer> seasonList) throws Exception {
                        List<String> seasons = seasonList.first;
                        // The placeholder takes spinner position 0, so the season index is shifted
                        // by one; for seasons [A, B] with B preselected at index 1, the spinner
                        // opens on position 2.
                        if (seasons.size() > 1) {
                            List<String> spinnerSeasonList = new ArrayList<>(seasons.size() + 1);
                            spinnerSeasonList.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            spinnerSeasonList.addAll(seasons);
                            getMvpView().showSeasonSpinner(spinnerSeasonList, seasonList.second + 1);
                        } else if (!seasons.isEmpty()) {
                            currentSeason = seasons.get(0);
                            getMvpView().setSeason(currentSeason);
                            loadYearsForSeason(currentSeason);
                        }
                    }
                })
        );
    }

    @Override
    public void onSeasonSelected(int position, String itemAtPosition) {
        currentSeason = itemAtPosition;
        // The placeholder row and empty text are stored but trigger no year load.
        if (!CommonUtils.isEmpty(currentSeason) && !LocaleHelper.SPINNER_PLACEHOLDER.equals(currentSeason)) {
            loadYearsForSeason(itemAtPosition);
        }
    }

    private void loadYearsForSeason(String season) {
        if (CommonUtils.isEmpty(season)) {
            return;
        }
        final String seasonRegex = CommonUtils.getSeasonMatcher(season);
        // Iterates the cached list from the season load.
        getCompositeDisposable().add(Observable.fromIterable(sssyIds)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .filter(new Predicate<SssyId>() {
                    @Override
                    public boolean test(SssyId sssyId) throws Exception {
                        return CommonUtils.matchSssyIdWithSeason(sssyId.getId(), seasonRegex);
                    }
                }).toList().doOnSuccess(new Consumer<List<SssyId>>() {
                    @Override
                    public void accept(List<SssyId> sssyIds) throws Exception {
                        // Sorts the collected list in place; this parameter shadows the field,
                        // which stays unsorted.
                        Collections.sort(sssyIds, SssyId.YearComparator);
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                })
                .subscribe(new Consumer<List<SssyId>>() {
                    @Override
                    public void accept(List<SssyId> sssyIds) throws Exception {
                        // index is incremented before the comparison, so it matches the spinner
                        // position after the placeholder. defaultId ends at the last record that
                        // matches the preselected id or is flagged default, or stays 0 (the
                        // placeholder) if none does. For example, with three sorted records and
                        // the default second, defaultId is 2.
                        if (sssyIds.size() > 1) {
                            List<String> yearList = new ArrayList<>(sssyIds.size() + 1);
                            yearList.add(LocaleHelper.SPINNER_PLACEHOLDER);
                            int defaultId = 0;
                            int index = 0;
                            for (SssyId sssyId : sssyIds) {
                                yearList.add(CommonUtils.getYearFromSssyId(sssyId.getId()));
                                index++;
                                if ((!CommonUtils.isEmpty(preSelectedsssyId) && CommonUtils.equals(preSelectedsssyId, sssyId.getId())) || sssyId.getIsDefault()) {
                                    defaultId = index;
                                }
                            }
                            getMvpView().showYearSpinner(yearList, defaultId);
                        } else {
                            // With a single matching record, the year is set directly without a
                            // spinner.
                            getMvpView().setYear(CommonUtils.getYearFromSssyId(sssyIds.get(0).getId()));
                        }
                    }
                })
        );
    }

    /**
     * Validates the year and season, picks the matching SssyId from the cached list, optionally
     * stores it as default, then reports it and closes the dialog.
     */
    @Override
    public void onSaveClicked(String year, String season, String department) {
        // andThen runs the lookup only after validation completes; a validation error skips
        // straight to the error consumer below.
        getCompositeDisposable().add(CommonUtils.evaluateYearSeasonData(year, season)
                .subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().computation())
                .andThen(CommonUtils.getCurrentSelectedSssyId(season, sssyIds, year))
                .observeOn(getSchedulerProvider().io())
                .flatMap(new Function<SssyId, SingleSource<SssyId>>() {
                    @Override
                    public SingleSource<SssyId> apply(SssyId sssyId) throws Exception {
                        // When saving is on, the record is emitted only after setDefaultSssyid
                        // completes.
                        if(SssyIdPresenter.this.shouldSaveInDb) {
                            return getDataManager().setDefaultSssyid(sssyId)
                                    .toSingleDefault(sssyId);
                        }else {
                            return Single.just(sssyId);
                        }
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                        }
                    }
                }).subscribe(new Consumer<SssyId>() {
                    @Override
                    public void accept(SssyId sssyId) throws Exception {
                        // The picker is marked as shown only on the success path, before the
                        // result is reported and the dialog closes.
                        getDataManager().setHasShownSeasonPicker(true);
                        getMvpView().onSssyIdSaved(sssyId);
                        getMvpView().dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error goes to RxJava's global error handler and is then passed to
                        // handleEvaluationException.
                        RxJavaPlugins.onError(throwable);
                        handleEvaluationException(throwable);
                    }
                })
        );
    }
}
