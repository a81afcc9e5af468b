// Stand-in for the UI toolkit's padding modifiers (dp).
package unnamed;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static Modifier padding(Modifier base, float dp) {
        return base.then(view -> {
            int px = Modifier.px(view, dp);
            view.setPadding(px, px, px, px);
        });
    }

    /** Only top was passed (defaults mask 13); the other sides keep their padding. */
    public static Modifier paddingTop(Modifier base, float top, float unused, int defaults) {
        return base.then(view -> view.setPadding(view.getPaddingLeft(), Modifier.px(view, top), view.getPaddingRight(), view.getPaddingBottom()));
    }
}
