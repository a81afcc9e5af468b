/*
 * Wraps the line-break config calls: make a new LineBreakConfig builder, then hand the built
 * config to a StaticLayout builder through setLineBreakConfig.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class LayoutApi33 {
    private LayoutApi33() {
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }
}
