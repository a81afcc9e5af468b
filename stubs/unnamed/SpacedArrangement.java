// Stand-in for the UI toolkit's spaced arrangement (a fixed gap between children); the stand-in's
// LinearLayouts do not space their children, so it keeps no values.
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public SpacedArrangement(float dp, AlignFunction alignment) {
    }
}
