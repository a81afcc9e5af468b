package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public final class TextKt {
    private TextKt() {
    }

    /**
     * A TextView. Every defaulted argument (defaults bits 2 to 9) arrives as null, 0, 0L or false,
     * so those values stand for the defaults: weight 400, the normal colour, no line height, start
     * alignment, no letter spacing, proportional digits, no line limit. align 3 centres.
     */
    public static void text(String text, int sizeSp, Modifier modifier, int weight, long color, int lineHeightSp, int align, long letterSpacing,
                            boolean tabularDigits, int maxLines, Composer composer, int changed, int defaults) {
        TextView view = composer.add(new TextView(composer.context), modifier);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTypeface(null, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        if (color != 0L) {
            view.setTextColor(StateFactory.argbOf(color));
        }
        if (lineHeightSp > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeightSp, view.getResources().getDisplayMetrics())));
        }
        if (align == 3) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (letterSpacing != 0L) {
            view.setLetterSpacing(Float.intBitsToFloat((int) letterSpacing) / sizeSp);
        }
        if (tabularDigits) {
            view.setFontFeatureSettings("tnum");
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
