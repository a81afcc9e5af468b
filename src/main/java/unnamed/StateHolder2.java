package unnamed;

public final class StateHolder2 extends s60 implements nw0 {
    public static final pf0 EMPTY_STATE = new pf0(13);
    public boolean ready;

    @Override // unnamed.nw0
    public final Object k() {
        return EMPTY_STATE;
    }
}
