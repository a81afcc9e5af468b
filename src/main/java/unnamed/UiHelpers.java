package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Vertical Center: children centred in the column. */
    public static final VerticalArrangement defaultModifier = new VerticalArrangement() {
    };

    /** Width capped at dp, so a text wraps. */
    public static Modifier maxWidth(float dp) {
        return new CardSize(Float.NaN, Float.NaN, dp, Float.NaN);
    }
}
