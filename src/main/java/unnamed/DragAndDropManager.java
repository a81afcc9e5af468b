package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The owner's record of the nodes interested in the current drag. */
public final class DragAndDropManager {
    public final Set interestedNodes = new HashSet();
}
