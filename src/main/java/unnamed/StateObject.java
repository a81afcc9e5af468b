package unnamed;

/** Implemented by every observable state object. */
public interface StateObject {
}
