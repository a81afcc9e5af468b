package unnamed;

/** Marks a list of an enum's entries. */
public interface EnumEntriesSource {
}
