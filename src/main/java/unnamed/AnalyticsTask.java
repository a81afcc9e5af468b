package unnamed;

import java.util.List;

/**
 * A write to the block log, run on the log's thread. Kind 2 stores a new block, kind 0 stores the
 * blocks pulled from the server (by block id, as synced) and kind 1 marks the given blocks synced
 * (those that still hold what was uploaded).
 */
public final class AnalyticsTask implements Runnable {
    public final int kind;
    public final Object payload;

    public AnalyticsTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                for (Object event : (List<?>) payload) {
                    Analytics.store((AnalyticsEvent) event, true);
                }
                break;
            case 1:
                for (Object event : (List<?>) payload) {
                    Analytics.markSynced((AnalyticsEvent) event);
                }
                break;
            default:
                Analytics.store((AnalyticsEvent) payload, false);
                break;
        }
    }
}
