/*
 * Drives the new bug report screen. On attach it stores the referrer and loads the saved
 * categories into the view. It then adds screenshots (at most three), deletes removed ones, and
 * checks and saves a report. Each Rx chain's subscription goes into the shared
 * CompositeDisposable, except the detach-time deletions. Loading is shown on subscribe and hidden
 * on finish only while a view is attached. The referrer stored at attach is copied into every
 * saved report, so onAttach with a referrer should run before a submit. On detach, every image
 * still listed by the view is deleted before the base detach runs.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.userInterface.base.BasePresenter;
import com.evrivia.imagine.ccecentral.userInterface.custom.EvaluationFailedException;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;
import com.evrivia.imagine.ccecentral.utils.LocaleHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class NewBugPresenter<V extends NewBugMvpView> extends BasePresenter<V>
        implements NewBugMvpPresenter<V> {

    /**
     * Checked before the picker opens: with 3 images listed, the picker stays closed and a message
     * carrying "3" is shown instead.
     */
    private static final int MAX_IMAGES = 3;

    /**
     * Set by onAttach(V, String) and copied into each BugReport; it stays null until that overload
     * runs.
     */
    private String referrerScreen;

    @Inject
    public NewBugPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        // The three dependencies go to BasePresenter, which this class reads back through
        // getDataManager, getSchedulerProvider and getCompositeDisposable.
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView, String referrerScreen) {
        // Must come before loadCategories, because subscribing calls getMvpView().showLoading()
        // right away on the calling thread.
        super.onAttach(mvpView);
        this.referrerScreen = referrerScreen;

        loadCategories();
    }

    /**
     * Reads the saved category string on io, splits it on computation and hands the list to the
     * view on ui, with the placeholder always first.
     */
    private void loadCategories() {
        getCompositeDisposable().add(
                Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() {
                        return getDataManager().getSavedBugCategories();
                    }
                })
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().computation())
                        .map(new Function<String, List<String>>() {
                            @Override
                            public List<String> apply(String s) {
                                // For "UI,Crash" this yields [placeholder, "UI", "Crash"]; an
                                // empty saved string splits into one empty entry, giving
                                // [placeholder, ""].
                                String[] array = s.split(",");
                                List<String> categories = new ArrayList<>(array.length + 1);

                                // The placeholder sits at position 0, and evaluateBugData rejects
                                // it, so the user must pick a real category.
                                categories.add(LocaleHelper.SPINNER_PLACEHOLDER);
                                categories.addAll(Arrays.asList(array));

                                return categories;
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                // Guarded because doFinally can run after the view has detached;
                                // showLoading needs no guard because it runs inside the subscribe
                                // call, while the view is attached.
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> categories) {
                                getMvpView().setCategoryOptions(categories);
                            }
                        })
        );
    }

    @Override
    public void onImagePicked(File imageFile) {
        // The picked file goes through ImageUtils.compressAndDeleteOriginalFile, and the File that
        // call emits, not imageFile, is the one whose path is added to the view on ui.
        getCompositeDisposable().add(
                ImageUtils.compressAndDeleteOriginalFile(imageFile, getDataManager(), getSchedulerProvider())
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File processedImage) {
                                getMvpView().addImage(processedImage.getAbsolutePath());
                            }
                        })
        );
    }

    @Override
    public void onSubmitClicked(String category, String feedback, List<String> imagePaths) {
        // Checks run on computation, the save on io and both handlers on ui; a failed check errors
        // the Single, so saveBugReport is never reached for invalid input.
        getCompositeDisposable().add(
                evaluateBugData(category, feedback, imagePaths)
                        .subscribeOn(getSchedulerProvider().computation())
                        .observeOn(getSchedulerProvider().io())
                        .flatMapCompletable(new Function<BugReport, CompletableSource>() {
                            @Override
                            public CompletableSource apply(BugReport bugReport) {
                                // Only a report that passed every check reaches this point; the
                                // Completable returned by saveBugReport decides success or error.
                                return getDataManager().saveBugReport(bugReport);
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Action() {
                                       @Override
                                       public void run() {
                                           // Schedule job to send bug report
                                           getDataManager().scheduleSendBugReportJob();

                                           // Notify User
                                           getMvpView().showMessageLong(R.string.bug_report_submitted);

                                           // Clear View
                                           resetView();

                                           // Notify View
                                           getMvpView().notifyBugReportSubmitted();
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable error) {
                                        // Every error, from a failed check
                                        // (EvaluationFailedException) or from the save, is passed
                                        // first to RxJavaPlugins.onError and then to
                                        // handleEvaluationException.
                                        RxJavaPlugins.onError(error);
                                        handleEvaluationException(error);
                                    }
                                })
        );
    }

    /**
     * The chosen category is read later, from the onSubmitClicked argument, so this method has no
     * effect.
     */
    @Override
    public void onCategorySelected(int position) {
    }

    @Override
    public void onDetach() {
        // Runs before the base detach so the image paths are read from the view while it is still
        // the attached one.
        deleteUnusedImages();
        super.onDetach();
    }

    private void deleteUnusedImages() {
        // This subscription is not added to the CompositeDisposable, so detaching does not cancel
        // it; one failed delete errors the merged Completable, which disposes deletions still
        // pending.
        if (getMvpView().getImagePaths() != null) {
            Observable.fromIterable(getMvpView().getImagePaths())
                    .subscribeOn(getSchedulerProvider().computation())
                    .observeOn(getSchedulerProvider().io())
                    .flatMapCompletable(new Function<String, CompletableSource>() {
                        @Override
                        public CompletableSource apply(String imageFilePath) {
                            return deleteFile(imageFilePath);
                        }
                    })
                    .subscribe();
        }
    }

    /**
     * Clears category, feedback and screenshots after a successful save.
     */
    private void resetView() {
        getMvpView().clearSelectedCategory();
        getMvpView().clearFeedback();
        getMvpView().clearScreenshots();
    }

    /**
     * Rules are checked in a fixed order, so the first that fails picks the message: category,
     * then feedback present, then feedback length, then at least one image.
     */
    private Single<BugReport> evaluateBugData(final String category, final String feedback,
                                              final List<String> imagePaths) {
        return Single.fromCallable(new Callable<BugReport>() {
            @Override
            public BugReport call() throws Exception {
                // An empty value and the spinner placeholder both count as no category chosen.
                if (CommonUtils.isEmpty(category) || LocaleHelper.SPINNER_PLACEHOLDER.equals(category)) {
                    throw new EvaluationFailedException(R.string.missing_category);
                }

                if (CommonUtils.isEmpty(feedback)) {
                    throw new EvaluationFailedException(R.string.please_enter_feedback);
                }

                // Feedback needs more than 5 characters: "hello" (5) fails, "hello!" (6) passes.
                if (feedback.length() <= 5) {
                    throw new EvaluationFailedException(R.string.feedback_more_than_5_chars);
                }

                // Both a null list and an empty list fail this check.
                if (imagePaths == null || imagePaths.isEmpty()) {
                    throw new EvaluationFailedException(R.string.please_add_at_least_one_image);
                }

                // Create Object
                BugReport bugReport = new BugReport();
                bugReport.setCategory(category);
                bugReport.setComment(feedback);
                bugReport.setReferrerScreen(referrerScreen);
                // All image paths are joined with ',' into one stored string.
                bugReport.setPhotoPaths(CommonUtils.join(imagePaths, ','));
                // Creation time is stored as epoch milliseconds.
                bugReport.setCreatedAt(System.currentTimeMillis());
                return bugReport;
            }
        });
    }

    /**
     * A null list from the view counts as zero images.
     */
    private int getImagesCount() {
        return getMvpView().getImagePaths() == null ? 0 : getMvpView().getImagePaths().size();
    }

    @Override
    public void onAddScreenshotClicked() {
        // Uses >= so the limit is reached at exactly 3 images, not after it.
        if (getImagesCount() >= MAX_IMAGES) {
            getMvpView().showMessage(R.string.max_images, String.valueOf(MAX_IMAGES));
            return;
        }

        getMvpView().openImagePicker();
    }

    @Override
    public void onRemoveScreenshotClicked(final String path) {
        // The path leaves the view only after the file delete succeeds; if ImageUtils.deleteFile
        // returns false, the Completable errors and the image stays listed.
        getCompositeDisposable().add(
                deleteFile(path)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                getMvpView().showLoading();
                            }
                        })
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                if (isViewAttached()) {
                                    getMvpView().hideLoading();
                                }
                            }
                        })
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                getMvpView().removeImage(path);
                            }
                        })
        );
    }

    /**
     * Nothing is deleted until subscription; a false result becomes an error, and the null
     * returned is ignored, because Completable.fromCallable discards the value.
     */
    private Completable deleteFile(final String path) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                if (!ImageUtils.deleteFile(path)) {
                    throw new Exception("File Not Deleted");
                }
                return null;
            }
        });
    }
}
