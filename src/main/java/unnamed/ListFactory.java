package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    /** The removed-slot marker of sparse arrays. */
    public static final Object DELETED = new Object();

    private ListFactory() {
    }

    /** A new ArrayList of the items (saveable in a Bundle). */
    public static ArrayList listOf(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** The stand-in's columns do not scroll: the modifier stays as it is. */
    public static Modifier scroll(Modifier modifier, ScrollState state) {
        return modifier;
    }

    public static ScrollState rememberScroll(Composer composer) {
        return new ScrollState();
    }
}
