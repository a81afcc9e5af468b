package unnamed;

/** A node that can take focus. */
public final class FocusTargetNode extends ModifierNode {
    public FocusState state = FocusState.Inactive;

    public FocusState focusState() {
        return state;
    }

    /** Its bounds relative to the coordinates in (bounds in the root), or to itself when in is null. */
    public Rect boundsIn(Rect in) {
        Rect origin = in == null ? coordinates : in;
        return new Rect(coordinates.left - origin.left, coordinates.top - origin.top, coordinates.right - origin.left, coordinates.bottom - origin.top);
    }
}
