package unnamed;

/** One logged block: type is focus, focus_extra or break; null ratings are not given yet. */
public final class AnalyticsEvent {
    public final String blockId;
    public final String type;
    public final long startedAt;
    public final long endedAt;
    public final Rating temp;
    public final Rating pain;
    public final Rating sens;
    public final boolean synced;

    public AnalyticsEvent(String blockId, String type, long startedAt, long endedAt, Rating temp, Rating pain, Rating sens, boolean synced) {
        this.blockId = blockId;
        this.type = type;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.temp = temp;
        this.pain = pain;
        this.sens = sens;
        this.synced = synced;
    }
}
