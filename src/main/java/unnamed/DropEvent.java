package unnamed;

/** A drag-and-drop event at a position in root coordinates. */
public final class DropEvent {
    public final float x;
    public final float y;

    public DropEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
