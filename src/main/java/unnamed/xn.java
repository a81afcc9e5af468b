package unnamed;

/**
 * Runs the wrapped task through ScheduledTask. toString appends the task's own text to the base
 * text.
 */
public final class xn extends ScheduledTask {
    public final bw0 task;

    public xn(long time, bw0 task) {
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
