package unnamed;

/** One visible item of a lazy list. */
public final class ItemInfo {
    public final int index;

    public ItemInfo(int index) {
        this.index = index;
    }
}
