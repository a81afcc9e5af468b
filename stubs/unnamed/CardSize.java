// Stand-in for the UI toolkit's size modifier (dp; NaN leaves a bound unspecified): equal bounds
// fix that side; a maximum width alone caps a text's width.
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class CardSize implements Modifier {
    private final float minWidth;
    private final float minHeight;
    private final float maxWidth;
    private final float maxHeight;

    public CardSize(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public void applyTo(View view) {
        if (minWidth == maxWidth) {
            Modifier.params(view).width = Modifier.px(view, maxWidth);
        } else if (!Float.isNaN(maxWidth) && view instanceof TextView) {
            ((TextView) view).setMaxWidth(Modifier.px(view, maxWidth));
        }
        if (minHeight == maxHeight) {
            Modifier.params(view).height = Modifier.px(view, maxHeight);
        }
    }
}
