// Stand-in for the UI toolkit's mutable state: holds one value and tells the host activity to render
// again whenever it changes.
package unnamed;

public final class MutableState implements FlowSource {
    /** Set by the host activity; runs on every change of any state. */
    public static volatile Runnable onChange;

    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void updateState(Object owner, Object value) {
        this.value = value;
        Runnable listener = onChange;
        if (listener != null) {
            listener.run();
        }
    }
}
