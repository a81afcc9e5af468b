package unnamed;

import java.util.HashSet;

/** The values of one multimap key, once it holds more than one. */
public final class ValueSet extends HashSet<Object> {
}
