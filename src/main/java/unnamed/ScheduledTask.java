package unnamed;

/** A delayed event-loop task, due at its time in nanoseconds. */
public abstract class ScheduledTask {
    public final long nanoTime;

    public ScheduledTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public abstract void run();

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
