/*
 * Abstract JobService with no members; JobSchedulerHelper names it as the job component.
 */
package app.monitor;

import android.app.job.JobService;

public abstract class JobSchedulerService extends JobService {
}
