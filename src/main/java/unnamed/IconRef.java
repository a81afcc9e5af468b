package unnamed;

/** An icon index. */
public final class IconRef {
    public final int icon;

    public IconRef(int icon) {
        this.icon = icon;
    }
}
