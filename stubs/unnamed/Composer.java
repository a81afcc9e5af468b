// Stand-in for the UI toolkit's composer: instead of a slot table and recomposition it builds plain
// Android views, composing into the root from scratch on every render. Each node is a LinearLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class Composer {
    /** What rememberedValue returns: nothing is ever remembered. */
    public static final Token EMPTY = new Token();
    private static final CompositionLocalMap LOCALS = new CompositionLocalMap();

    /** Always true: every render creates its nodes anew. */
    public final boolean inserting = true;
    public final long compoundKeyHash = 0L;
    final Context context;
    /** The node that new views are added to. */
    ViewGroup node;

    /** Clears root and composes into it. */
    public Composer(Context context, ViewGroup root) {
        this.context = context;
        root.removeAllViews();
        node = root;
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    public boolean shouldExecute(int parametersChanged, boolean mustExecute) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceableGroup(int key) {
    }

    public void startReusableNode() {
    }

    public void useNode() {
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return LOCALS;
    }

    public Object rememberedValue() {
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
    }

    /** Adds a new LinearLayout to the current node and makes it current. */
    public void createNode(NodeFactory factory) {
        node = add(new LinearLayout(context), null);
    }

    /** endGroup(true) closes a node: its parent becomes current again. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            node = (ViewGroup) node.getParent();
        }
    }

    /** Adds a widget's view (wrapping its content) to the current node and applies the modifier. */
    <T extends View> T add(T view, Modifier modifier) {
        node.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (modifier != null) {
            modifier.applyTo(view);
        }
        return view;
    }
}
