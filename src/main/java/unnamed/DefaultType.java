package unnamed;

/** The type of DefaultValues.defaults; what it stands for is not known. */
public interface DefaultType {
}
