/*
 * Gathers what scheduling through the platform JobScheduler needs: a job id, a component pointing
 * at JobSchedulerService, and the scheduler service. JOB_FLAGS joins bits 1, 2, 4 and 8 (15) with
 * 16 from API 26 on, giving 31 there.
 */
package app.monitor;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import common.SdkVersion;

public final class JobSchedulerHelper implements Scheduler {
    // Flag 16 is only offered from API 26 on.
    public static final int JOB_FLAGS = (SdkVersion.SDK_INT >= 26 ? 16 : 0) | 15;
    public final int jobId;
    public final ComponentName componentName;
    public final JobScheduler jobScheduler;

    public JobSchedulerHelper(Context context, int jobId) {
        // The application context is used for both the component and the service lookup, so no
        // shorter-lived context is kept.
        Context applicationContext = context.getApplicationContext();
        this.jobId = jobId;
        this.componentName = new ComponentName(applicationContext, JobSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Fails fast when the service is unavailable.
        jobScheduler.getClass();
        this.jobScheduler = jobScheduler;
    }
}
