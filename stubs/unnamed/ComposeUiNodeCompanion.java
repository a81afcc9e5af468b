// Stand-in for the UI toolkit's layout-node setters, applied by Updater to the current node (a
// LinearLayout): the measure policy sets the orientation, the modifier applies itself; the rest do
// nothing.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;

public final class ComposeUiNodeCompanion {
    public static final ComposeUiNodeCompanion INSTANCE = new ComposeUiNodeCompanion();
    public static final NodeFactory constructor = new NodeFactory() {
    };
    /** Horizontal for a RowLayout, vertical otherwise. */
    public static final Converter measurePolicy = (node, policy) -> {
        ((LinearLayout) node).setOrientation(policy instanceof RowLayout ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return Unit.INSTANCE;
    };
    public static final Converter compositionLocals = (node, locals) -> Unit.INSTANCE;
    public static final Converter hash = (node, hash) -> Unit.INSTANCE;
    public static final Predicate init = node -> Unit.INSTANCE;
    public static final Converter composed = (node, modifier) -> {
        ((Modifier) modifier).applyTo((View) node);
        return Unit.INSTANCE;
    };

    private ComposeUiNodeCompanion() {
    }
}
