package unnamed;

import java.util.LinkedHashMap;

/** The saved-state handles of an owner, by key, in insertion order. */
public final class HandleEntries {
    public final LinkedHashMap entries = new LinkedHashMap();
}
