// Stand-in for the HTTP client's task scheduler: the shared default one.
package app.tasks;

public final class TaskScheduler {
    public static final TaskScheduler DEFAULT = new TaskScheduler();
}
