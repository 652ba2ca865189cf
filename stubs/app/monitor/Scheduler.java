// Stand-in for the scheduler type JobSchedulerHelper implements: it asks for no method.
package app.monitor;

public interface Scheduler {
}
