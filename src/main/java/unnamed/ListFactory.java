package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    /** The removed-slot marker of sparse arrays. */
    public static final Object f = new Object();

    private ListFactory() {
    }

    /** A new ArrayList of the items (saveable in a Bundle). */
    public static ArrayList listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
