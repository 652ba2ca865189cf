// Stand-in for the HTTP client's connection pool: the scheduler its clean-ups run on.
package app.http;

import app.tasks.TaskScheduler;

public final class PooledConnections {
    public final TaskScheduler scheduler;

    public PooledConnections(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
