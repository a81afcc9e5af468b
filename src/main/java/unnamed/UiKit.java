package unnamed;

import android.widget.Button;

public final class UiKit {
    private UiKit() {
    }

    /** Whether the node is attached and its bounds in the root hold the packed (x, y) position. */
    public static boolean hitTest(DragAndDropNode node, long position) {
        if (!node.node.attached) {
            return false;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        Rect bounds = node.coordinates;
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    /** Top: the column default. */
    public static final VerticalArrangement topArrangement = new VerticalArrangement() {
    };
    private static final String[] TABS = {"Foco", "Reporte", "Perfil"};

    /** A fixed height of dp, as a gap between column children. */
    public static Modifier height(Modifier base, float dp) {
        return base.then(new CardSize(Float.NaN, dp, Float.NaN, dp));
    }

    /** The main section tabs, the selected one in the selected state and filled; tapping tab i runs onSelect.invoke(i). */
    public static void bottomBar(int selectedIndex, Predicate onSelect, Composer composer, int changed) {
        composer.createNode(ComposeUiNodeCompanion.constructor);
        UiFactory.fillMaxWidth.applyTo(composer.node);
        for (int i = 0; i < TABS.length; i++) {
            Integer index = i;
            UiFactory.paintSelectable(UiFactory.button(TABS[i], RowWeights.weight(1.0f), view -> onSelect.invoke(index), composer), i == selectedIndex);
        }
        composer.endGroup(true);
    }

    /** A row of the content's items (the stand-in's row does not wrap). */
    public static void flowRow(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, Object unused, int unused2, int unused3,
                               ComposableFunction3 content, Composer composer, int changed) {
        composer.createNode(ComposeUiNodeCompanion.constructor);
        if (modifier != null) {
            modifier.applyTo(composer.node);
        }
        content.invoke(ScopeOwner.INSTANCE, composer, 0);
        composer.endGroup(true);
    }

    public static ComposableFunction3 composableLambda(int key, ComposableFunction3 block, Composer composer) {
        return block;
    }

    /** A low-emphasis link "Terminar por hoy". */
    public static void stopLink(Modifier modifier, Callback onClick, Composer composer, int changed) {
        Button link = UiFactory.button("Terminar por hoy", modifier, view -> onClick.call(), composer);
        link.setBackground(null);
        link.setTextColor(StateFactory.argbOf(Colors.onSurfaceMuted));
    }
}
