package com.evrivia.imagine.ccecentral.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseJobService extends JobService {

    @Inject
    DataManager dataManager;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Must be set by {@link #onStartJob(JobParameters)} methods of classes extending
     * {@link BaseJobService}. Is used to dispose the job if it should be stopped while it is in progress
     */
    Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs in onCreate, before the system calls onStartJob, so dataManager and
        // schedulerProvider are set when subclasses read them.
        AndroidInjection.inject(this);
    }

    /**
     * Disposes the running work if the disposable is set and not yet disposed.
     *
     * @param params JobParameters
     * @return a boolean
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // the job is not rescheduled
        return false;
    }

    /**
     * HTTP status 500 or above asks for a reschedule, and lower codes such as 404 finish without
     * one. Any throwable that is not an HttpException always asks for a reschedule.
     */
    protected void handleJobError(Throwable throwable, final JobParameters job) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            int code = exception.code();

            boolean shouldRetry = false;
            if (code >= 500) {
                shouldRetry = true;
            }
            jobFinished(job, shouldRetry);
        } else {
            jobFinished(job, true);
        }
    }
}
