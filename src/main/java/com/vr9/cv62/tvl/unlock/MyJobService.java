/*
 * Periodic JobScheduler job that only logs when it runs; scheduleJob sets it up.
 */
package com.vr9.cv62.tvl.unlock;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

/**
 * 定时唤醒的保活任务
 */
public class MyJobService extends JobService {

    public static final int JOB_ID = 10282;

    /**
     * Schedules the periodic job; scheduling again under JOB_ID replaces the pending one.
     */
    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) return;
        // Fifteen minutes (900000 ms) is the shortest period JobScheduler accepts.
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, MyJobService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build();
        jobScheduler.schedule(jobInfo);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("hhc", "MyJobService onStartJob");
        // false tells the scheduler no work continues, so each run ends at once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // true asks for a retry if the job is stopped while running.
        return true;
    }
}
