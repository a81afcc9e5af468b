package unnamed;

/** The text layout result that the "get text layout result" action puts in its list. */
public final class SearchResult {
}
