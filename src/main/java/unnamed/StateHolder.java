/*
 * Holds a replaceable state plus a value taken from EmptyValues.value at construction.
 */
package unnamed;

public final class StateHolder {
    public State state;
    public final EmptyValue value;

    public StateHolder(State state) {
        this.state = state;
        this.value = EmptyValues.value;
    }
}
