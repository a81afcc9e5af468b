/*
 * adjacentIndex returns the index just past the visible window. If up is true, it returns the last
 * visible index plus one. Otherwise it returns the first visible index minus one. For example,
 * items 5 to 9 visible give 10 or 4.
 */
package unnamed;

public final class PageNavigator {

    public static int adjacentIndex(LayoutInfo layoutInfo, boolean up) {
        if (up) {
            ItemInfo last = (ItemInfo) CollectionUtils.last(layoutInfo.visibleItems);
            return last.index + 1;
        }
        ItemInfo first = (ItemInfo) CollectionUtils.first(layoutInfo.visibleItems);
        return first.index - 1;
    }

    public int index;
    public Anchor anchor;
    public boolean enabled;
    public int count;
    public float weight;
}
