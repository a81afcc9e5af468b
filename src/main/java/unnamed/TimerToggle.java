package unnamed;

import kotlin.Unit;

/** Kind 0 (the only one): pauses the running block, or resumes it when paused. */
public final class TimerToggle implements Callback {
    public final Session session;

    public TimerToggle(int kind, Session session) {
        this.session = session;
    }

    @Override
    public Object call() {
        SessionManager.INSTANCE.handleAction(session.isPaused() ? "resume" : "pause");
        return Unit.INSTANCE;
    }
}
