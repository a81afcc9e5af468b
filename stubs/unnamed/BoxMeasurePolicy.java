// Stand-in for the UI toolkit's box measure policy (content centred).
package unnamed;

public final class BoxMeasurePolicy {
}
