/*
 * Job service that performs no work: onStartJob returns false, so each job ends at once. onStopJob
 * shows a toast and does not ask for a reschedule.
 */
package com.evrivia.imagine.ccecentral;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.widget.Toast;

public class JobSchedulerService extends JobService {

  private static final String TAG = "JobSchedulerService";
  private static int mJobId = 0;

  @Override
  public boolean onStartJob(JobParameters mJobParameters) {
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters mJobParameters) {
    Toast.makeText(this, "Job Stopped", Toast.LENGTH_SHORT).show();
    return false;
  }
}
