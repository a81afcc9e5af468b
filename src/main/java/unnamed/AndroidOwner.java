package unnamed;

import java.util.Map;

/** The root owner of the node tree. */
public interface AndroidOwner {
    /** Layout node to embedded-view holder. */
    Map getLayoutNodeToHolder();
}
