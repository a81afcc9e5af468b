package unnamed;

/** Gives a packed colour. */
public interface ColorSource {
    long packedValue();
}
