/*
 * Copies a sequence into a list whose kind depends on the element count: EmptyList.INSTANCE for
 * none, a singleton list for one, and a new ArrayList in iteration order for two or more.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract class CollectionHelpers extends CollectionBase {
    public static List toList(Sequence sequence) {
        // The iterator is taken once, so a sequence that can be walked only once is still read in
        // full.
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = it.next();
        if (!it.hasNext()) {
            return ListFactory.singletonList(first);
        }
        ArrayList list = new ArrayList();
        list.add(first);
        while (it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }
}
