/*
 * Wraps a Runnable as a ScheduledTask with a time: running it delegates to the wrapped task, and
 * its text appends the task to the base description.
 */
package unnamed;

public final class DelayedRunnableTask extends ScheduledTask {
    public final Runnable task;

    public DelayedRunnableTask(long time, Runnable task) {
        super(time);
        this.task = task;
    }

    @Override // unnamed.ScheduledTask
    public final void run() {
        this.task.run();
    }

    @Override // unnamed.ScheduledTask
    public final String toString() {
        return super.toString() + this.task;
    }
}
