package unnamed;

/** The type of SourceRegistry.current; what it stands for is not known. */
public final class Source {
}
