/*
 * A runnable that carries a block id and three ratings. When run with kind 0 it passes them to
 * Analytics.rate; any other kind does nothing.
 */
package unnamed;

/** Kind 0 writes the three ratings onto the block and marks it unsynced. */
public final class RatingEvent implements Runnable {
    public final String blockId;
    public final Rating temp;
    public final Rating pain;
    public final Rating sens;
    public final int kind;

    public RatingEvent(String blockId, Rating temp, Rating pain, Rating sens, int kind) {
        this.blockId = blockId;
        this.temp = temp;
        this.pain = pain;
        this.sens = sens;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Analytics.rate(blockId, temp, pain, sens);
        }
    }
}
