// Stand-in for the UI toolkit's box measure policy; like any policy but a row's, it makes its node
// a vertical LinearLayout (nothing is centred).
package unnamed;

public final class BoxMeasurePolicy {
}
