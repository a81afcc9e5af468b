/*
 * Implements a Predicate whose invoke does one of two jobs, picked by kind, which each constructor
 * fixes. Kind 0 watches reads during a derived-state calculation and keeps the smallest depth per
 * StateObject in a shared ValueMap. Kind 1 places the Placeables of a row. The untyped fields are
 * shared by both kinds and cast back in invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda implements Predicate {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int size;

    /**
     * Kind 0: size is subtracted from the record's version to give the depth of each read.
     */
    public ComposeLambda(DerivedState first, Record second, ValueMap third, int size) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.size = size;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        int size = this.size;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                DerivedState derivedState = (DerivedState) firstValue;
                Record record = (Record) secondValue;
                ValueMap readDepths = (ValueMap) thirdValue;
                // A read of the derived state from inside its own calculation goes to
                // Assertions.illegalState. Reads of anything that is not a StateObject are
                // ignored.
                if (param != derivedState) {
                    if (param instanceof StateObject) {
                        // Example: version 7 and size 5 give depth 2. If the map already holds 1
                        // for this object, min keeps 1. If it holds nothing, MAX_VALUE lets 2 win.
                        int depth = record.version - size;
                        int slot = readDepths.indexOf(param);
                        int value = slot >= 0 ? readDepths.values[slot] : Integer.MAX_VALUE;
                        readDepths.put(Math.min(depth, value), param);
                    }
                } else {
                    Assertions.illegalState("A derived state calculation cannot read itself");
                    unit = null;
                }
                return unit;
            default:
                Placeable[] allPlaceables = (Placeable[]) firstValue;
                RowLayout policy = (RowLayout) secondValue;
                int[] positions = (int[]) thirdValue;
                PlaceScope placeScope = (PlaceScope) param;
                int index = 0;
                // positions must hold at least as many entries as allPlaceables, and they are read
                // in the same order.
                for (Placeable placeable : allPlaceables) {
                    placeable.prepare();
                    HorizontalAlignment alignment = policy.alignment;
                    // Vertical offset in the free space: the row's cross-axis bias -1..1 mapped to 0..1
                    int offsetY = Math.round((1.0f + alignment.bias) * (((float) (size - placeable.height)) / 2.0f));
                    PlaceScope.place(placeScope, placeable, positions[index], offsetY);
                    index++;
                }
                return unit;
        }
    }

    /**
     * Kind 1: size is the row height used for vertical alignment.
     */
    public ComposeLambda(Placeable[] first, RowLayout second, int size, int[] third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.size = size;
        this.third = third;
    }
}
