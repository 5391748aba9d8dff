package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.ImageUploadUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Uploads the saved images through {@link ImageUploadUtils}. The extra {@link #KEY_IS_FORMS}
 * tells whether form images are uploaded (default true).
 * The job only runs when the loggedInMode is LOGGED_IN_MODE_SERVER.
 */
public class ImageUploadJobService extends BaseJobService {

    private static final String TAG = "ImageUploadJobService";

    public final static String KEY_IS_FORMS = "KEY_IS_FORMS";

    @Override
    public boolean onStartJob(final JobParameters params) {
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType()) { // User is not server-logged in
            return false; // don't need rescheduling
        }
        // Without extras no upload runs and the job ends without rescheduling.
        if (params.getExtras() == null) {
            return false; // don't need rescheduling
        }

        // A missing key means form images are uploaded.
        boolean isForms = params.getExtras().getBoolean(KEY_IS_FORMS, true);

        disposable = ImageUploadUtils.uploadImages(isForms, schedulerProvider, dataManager)
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        jobFinished(params, false);
                    }
                })
                .observeOn(schedulerProvider.io())
                .subscribe(new Action() {
                    @Override
                    public void run() {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleJobError(throwable, params);
                    }
                });

        return true;
    }
}
