// Stand-in for the UI toolkit's placement scope: placing a child records its position on it (no
// right-to-left mirroring).
package unnamed;

public final class PlaceScope {
    public static void place(PlaceScope scope, Placeable placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
