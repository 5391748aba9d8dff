/*
 * Uploads every pending bug report for a server-logged-in user. It loads the pending list, uploads
 * each report's photos, builds a payload, and submits it, then deletes the local image files and
 * marks the report uploaded. Reports pass one at a time through an Observable chain whose steps
 * switch between the io scheduler for disk and network work and the computation scheduler for
 * in-memory mapping. The job finishes without a retry once all reports are sent, and the first
 * error goes to handleJobError. The subscription is stored in the inherited disposable so
 * onStopJob can cancel it.
 */
package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.data.network.model.BugReportPayload;
import com.evrivia.imagine.ccecentral.data.network.model.BugSubmitResponse;
import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.evrivia.imagine.ccecentral.utils.DataUtils;
import com.evrivia.imagine.ccecentral.utils.ImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class SendBugReportJobService extends BaseJobService
{
    private static final String TAG = "SendBugReportJobService";

    @Override
    public boolean onStartJob(final JobParameters job)
    {
        if (dataManager.getCurrentUserLoggedInMode() != DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER.getType())
        { // User is not server-logged in
            return false; // don't need rescheduling
        }

        // getPendingBugReports emits a single list, and flatMapObservable splits it into separate
        // reports. An empty list therefore completes the chain at once, and the job finishes
        // without a retry.
        disposable = dataManager.getPendingBugReports()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.computation())
                .flatMapObservable(new Function<List<BugReport>, ObservableSource<BugReport>>()
                {
                    @Override
                    public ObservableSource<BugReport> apply(List<BugReport> bugReports)
                    {
                        return Observable.fromIterable(bugReports);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<BugReport, SingleSource<ImageUploadResponse>>()
                {
                    @Override
                    public SingleSource<ImageUploadResponse> apply(final BugReport bugReport)
                    {
                        if (!CommonUtils.isEmpty(bugReport.getPhotoPaths()))
                        {
                            // photoPaths holds paths joined by commas. For example, "a.jpg,b.jpg"
                            // splits into a two-element array that is uploaded together.
                            return dataManager.uploadBugImages(bugReport.getPhotoPaths().split(","))
                                    .doOnSuccess(new Consumer<ImageUploadResponse>()
                                    {
                                        @Override
                                        public void accept(ImageUploadResponse imageUploadResponse)
                                        {
                                            // The report is attached to the upload response
                                            // because the payload step receives only that response
                                            // and must still know which report it belongs to.
                                            imageUploadResponse.setBugReport(bugReport);
                                        }
                                    });
                        }
                        else
                        { // bug with no pictures
                            // A report with no photos skips the network. A locally built response,
                            // marked successful, carries the report into the same payload step.
                            ImageUploadResponse imageUploadResponse = new ImageUploadResponse();
                            imageUploadResponse.setBugReport(bugReport);
                            imageUploadResponse.setStatus(true);
                            return Single.just(imageUploadResponse);
                        }
                    }
                })
                .observeOn(schedulerProvider.computation())
                .map(new Function<ImageUploadResponse, BugReportPayload>()
                {
                    @Override
                    public BugReportPayload apply(ImageUploadResponse imageUploadResponse)
                    {
                        return DataUtils.createBugReportPayload(imageUploadResponse);
                    }
                })
                .observeOn(schedulerProvider.io())
                .flatMapSingle(new Function<BugReportPayload, SingleSource<BugSubmitResponse>>()
                {
                    @Override
                    public SingleSource<BugSubmitResponse> apply(final BugReportPayload bugReportPayload)
                    {
                        return dataManager.submitBugReport(bugReportPayload)
                                .observeOn(schedulerProvider.io())
                                .doOnSuccess(new Consumer<BugSubmitResponse>()
                                {
                                    @Override
                                    public void accept(BugSubmitResponse bugSubmitResponse)
                                    {
                                        // Local image files are deleted only after the server
                                        // accepts the report, so a failed submit leaves them on
                                        // disk.
                                        deleteImages(bugReportPayload.getImages());
                                    }
                                })
                                .observeOn(schedulerProvider.io())
                                .doAfterSuccess(new Consumer<BugSubmitResponse>()
                                {
                                    @Override
                                    public void accept(BugSubmitResponse bugSubmitResponse)
                                    {
                                        // doAfterSuccess runs after the response has gone
                                        // downstream, so the subscriber logs the bug number before
                                        // this write happens. blockingAwait holds the io thread
                                        // until the database records the report as uploaded, with
                                        // its media ids joined by commas and the server's bug
                                        // number.
                                        dataManager.setBugReportUploaded(bugReportPayload.getBugId(), CommonUtils.join(bugReportPayload.getBugMediaID(), ','), bugSubmitResponse.getData().getBugNo())
                                                .blockingAwait();
                                    }
                                });
                    }
                })
                .doOnComplete(new Action()
                {
                    @Override
                    public void run()
                    {
                        // Runs once every report has been submitted, and also when there were
                        // none.
                        jobFinished(job, false);
                    }
                })
                .subscribe(new Consumer<BugSubmitResponse>()
                {
                    @Override
                    public void accept(BugSubmitResponse bugSubmitResponse)
                    {
                        AppLogger.d(TAG, "SENT bug no: +" + bugSubmitResponse.getData().getBugNo());
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        // The first failure from any report cancels the reports still in flight.
                        // Reports already marked stay marked, and the rest are not marked
                        // uploaded.
                        handleJobError(throwable, job);
                    }
                });
        return true;
    }

    private void deleteImages(String[] imagePaths)
    {
        // A null or empty array returns at once; otherwise each path is passed to
        // ImageUtils.deleteFile in turn.
        if (imagePaths == null || imagePaths.length == 0)
        {
            return;
        }
        for (String imagePath : imagePaths)
        {
            ImageUtils.deleteFile(imagePath);
        }
    }
}
