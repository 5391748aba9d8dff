/*
 * Schedules a one-off job for the given JobService class through the platform JobScheduler. The
 * job requires any network connection and can carry extras.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Log;

import java.util.Random;

public class JobUtil {

    /**
     * The job id is random in 0 to 999, so two calls may draw the same id, and the scheduler then
     * replaces the earlier pending job. Backoff starts at 60*1000 = 60 000 ms. Only success is
     * logged, and a failed schedule returns silently.
     */
    public void test(Context context,PersistableBundle bundle,JobService service) {
        Random random = new Random();
        ComponentName serviceName = new ComponentName(context,service.getClass());
        JobInfo jobInfo;
        if(bundle == null){
            jobInfo= new JobInfo.Builder(random.nextInt(1000),serviceName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setBackoffCriteria(60*1000,0)
                    .build();
        }else{
            jobInfo= new JobInfo.Builder(random.nextInt(1000),serviceName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setBackoffCriteria(60*1000,0)
                    .setExtras(bundle)
                    .build();
        }


        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int resultCode = jobScheduler.schedule(jobInfo);
        if(resultCode == JobScheduler.RESULT_SUCCESS){
            Log.d("Job", "Job scheduled successfully !");
        }
    }
}
