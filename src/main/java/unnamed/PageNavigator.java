package unnamed;

public final class PageNavigator {

    /**
     * Neighbour index of the visible run: up gives last index plus one, else first index minus
     * one.
     */
    public static int adjacentIndex(LayoutInfo j, boolean up) {
        if (up) {
            ItemInfo f = (ItemInfo) CollectionUtils.last(j.visibleItems);
            return f.index + 1;
        }
        ItemInfo l = (ItemInfo) CollectionUtils.first(j.visibleItems);
        return l.index - 1;
    }

    public int index;
    public Anchor anchor;
    public boolean enabled;
    public int count;
    public float weight;
}
