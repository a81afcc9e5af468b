// Stand-in for the UI toolkit's observable state interface (the toolkit is not served under these names).
package unnamed;

public interface FlowSource {
    Object getValue();

    void updateState(Object owner, Object value);
}
