/*
 * Loads per-form synced and unsynced counts from the DataManager and pushes them, with totals, to
 * the attached view, and runs a manual upload when the user asks for a sync. onAttach starts
 * loadStats, which zips four count queries into one Stats value. onSyncClicked chains stage-one
 * form uploads, completed-form uploads and image uploads in that order, then reschedules the
 * background upload job and reloads the counts. Both pipelines are added to the
 * CompositeDisposable handed to the base presenter, so they share its lifetime. Results reach the
 * view only on the UI scheduler.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.utils.FormUploadUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUploadUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public class PersonalStatsPresenter<V extends PersonalStatsMvpView> extends BasePresenter<V>
        implements PersonalStatsMvpPresenter<V> {

    private static final String TAG = "PersonalStatsPresenter";

    /**
     * Only used to hand to the completed-form upload in onSyncClicked.
     */
    private final Gson gson;

    @Inject
    public PersonalStatsPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable,
                                  Gson gson) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.gson = gson;
    }

    /**
     * Attaches through the base class before starting the load, so the view is in place by the
     * time the counts come back; every attach triggers a fresh load.
     */
    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        loadStats();
    }

    /**
     * Each count query is subscribed on the io scheduler, so the four run in parallel; zip emits
     * once, after all four have produced a value, and the outer subscribeOn only moves where the
     * subscription starts. Every Long is narrowed with intValue, which keeps its low 32 bits. The
     * totals add the two forms' counts: for example form1Synced 3 and form2Synced 5 give
     * totalSynced 8.
     */
    private void loadStats() {
        getCompositeDisposable().add(Single.zip(getDataManager().getForm1SyncedCount().subscribeOn(getSchedulerProvider().io()),
                getDataManager().getForm1UnSyncedCount().subscribeOn(getSchedulerProvider().io()),
                getDataManager().getForm2SyncedCount().subscribeOn(getSchedulerProvider().io()),
                getDataManager().getForm2UnSyncedCount().subscribeOn(getSchedulerProvider().io()),
                new Function4<Long, Long, Long, Long, Stats>() {
                    @Override
                    public Stats apply(Long form1Synced, Long form1UnSynced, Long form2Synced, Long form2UnSynced) {
                        return new Stats(form1Synced.intValue(),
                                form1UnSynced.intValue(),
                                form2Synced.intValue(),
                                form2UnSynced.intValue(),
                                form1Synced.intValue() + form2Synced.intValue(),
                                form1UnSynced.intValue() + form2UnSynced.intValue());
                    }
                }).subscribeOn(getSchedulerProvider().computation())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<Stats>() {
                    @Override
                    public void accept(Stats stats) {
                        getMvpView().setStats(stats.form1Synced, stats.form1UnSynced,
                                stats.form2Synced, stats.form2UnSynced,
                                stats.totalSynced, stats.totalUnSynced);
                    }
                }));
    }

    /**
     * Holds one snapshot of the six numbers, passed from the zip function to the UI subscriber,
     * which reads the fields directly.
     */
    class Stats {
        int form1Synced;
        int form1UnSynced;
        int form2Synced;
        int form2UnSynced;
        int totalSynced;
        int totalUnSynced;

        Stats(int form1Synced, int form1UnSynced, int form2Synced, int form2UnSynced, int totalSynced, int totalUnSynced) {
            this.form1Synced = form1Synced;
            this.form1UnSynced = form1UnSynced;
            this.form2Synced = form2Synced;
            this.form2UnSynced = form2UnSynced;
            this.totalSynced = totalSynced;
            this.totalUnSynced = totalUnSynced;
        }
    }


    /**
     * The three uploads run one after another with andThen, so a later stage starts only once the
     * earlier one completes, and an error in any stage skips the rest and goes to the error
     * consumer. showLoading runs when the chain is subscribed, on the thread that handles the
     * click.
     */
    @Override
    public void onSyncClicked() {
        getCompositeDisposable().add(FormUploadUtils
                .uploadRemainingStage1CCEForms(getSchedulerProvider(), getDataManager())
                .andThen(FormUploadUtils.uploadCompletedForms(getSchedulerProvider(),
                        getDataManager(),
                        gson))
                .andThen(ImageUploadUtils
                        .uploadImages(true, getSchedulerProvider(), getDataManager()))
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        getMvpView().showLoading();
                    }
                })
                .doFinally(new Action() {
                    // Runs after success, error or disposal, so the upload job is rescheduled in
                    // every case; the UI calls are guarded because after disposal the view may
                    // already be detached. Reloading the counts here shows what the sync changed.
                    @Override
                    public void run() {
                        getDataManager().scheduleFormsImageUploadJob();
                        if (isViewAttached()) {
                            getMvpView().hideLoading();
                            loadStats();
                        }
                    }
                })
                .subscribe(new Action() {
                               @Override
                               public void run() {
                                   getMvpView().showMessage(R.string.sync_success);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                RxJavaPlugins.
                                        onError(t);
                                handleApiError(t);
                                handleEvaluationException(t);
                            }
                        }));
    }
}
