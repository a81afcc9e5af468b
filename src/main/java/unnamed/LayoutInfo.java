package unnamed;

import java.util.List;

/** A lazy list's layout: the items now visible, in order. */
public final class LayoutInfo {
    public final List visibleItems;

    public LayoutInfo(List visibleItems) {
        this.visibleItems = visibleItems;
    }
}
