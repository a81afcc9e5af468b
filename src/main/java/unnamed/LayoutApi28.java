/*
 * Turns on line spacing taken from fallback fonts for a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;

public final class LayoutApi28 {
    private LayoutApi28() {
    }

    public static void apply(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
