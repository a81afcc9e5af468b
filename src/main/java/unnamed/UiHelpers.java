package unnamed;

import android.os.Bundle;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Vertical Center, as the screens ask for it (the stand-in centres nothing). */
    public static final VerticalArrangement centerArrangement = new VerticalArrangement() {
    };

    /** Width capped at dp, so a text wraps. */
    public static Modifier maxWidth(float dp) {
        return new CardSize(Float.NaN, Float.NaN, dp, Float.NaN);
    }

    /** A new, empty Bundle. */
    public static Bundle bundleOf() {
        return new Bundle();
    }
}
