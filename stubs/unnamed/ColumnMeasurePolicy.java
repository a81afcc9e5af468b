// Stand-in for the UI toolkit's column measure policy (a vertical node).
package unnamed;

public final class ColumnMeasurePolicy {
}
