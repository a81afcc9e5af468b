package unnamed;

/** The state a StateHolder holds; what it stands for is not known. */
public interface State {
}
