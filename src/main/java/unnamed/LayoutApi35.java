/*
 * Sets a StaticLayout builder to size lines by advance width rather than glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public final class LayoutApi35 {
    private LayoutApi35() {
    }

    public static void apply(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
