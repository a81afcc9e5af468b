// Stand-in for the UI toolkit's weight modifier: a share of the room left in the parent.
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(float weight) {
        return view -> Modifier.params(view).weight = weight;
    }
}
