package unnamed;

public final class StateHolder {
    public State state;
    public final EmptyValue value;

    public StateHolder(State state) {
        // Every holder starts with the shared EmptyValues marker next to its state.
        EmptyValue value = EmptyValues.value;
        this.state = state;
        this.value = value;
    }
}
