package unnamed;

import java.util.List;

/** The totals of a period's blocks, and the counts of each rating (by Rating ordinal). */
public final class FocusStats {
    /** Focus blocks (one hour or +30 min). */
    public final int blockCount;
    public final int breakCount;
    /** ms in focus blocks */
    public final long focusTime;
    public final int[] temperature = new int[3];
    public final int[] discomfort = new int[3];
    public final int[] sensitivity = new int[3];

    public FocusStats(List<AnalyticsEvent> blocks) {
        int breaks = 0;
        long focus = 0;
        for (AnalyticsEvent block : blocks) {
            if (block.type.equals("break")) {
                breaks++;
            } else {
                focus += block.endedAt - block.startedAt;
            }
            count(temperature, block.temp);
            count(discomfort, block.pain);
            count(sensitivity, block.sens);
        }
        blockCount = blocks.size() - breaks;
        breakCount = breaks;
        focusTime = focus;
    }

    private static void count(int[] counts, Rating rating) {
        if (rating != null) {
            counts[rating.ordinal()]++;
        }
    }
}
