package unnamed;

import android.widget.ImageView;

public final class UiUtils {
    private UiUtils() {
    }

    /** Packs an ARGB colour as the UI toolkit does (sRGB: ARGB in the high 32 bits). */
    public static long color(long argb) {
        return argb << 32;
    }

    /** The stand-in draws no shapes, so clipping leaves the modifier as it is. */
    public static Modifier clip(Modifier base, Shape shape) {
        return base;
    }

    /** The illustration kind, filling the modifier's size; the four other arguments are unused. */
    public static void drawIcon(TimerIcon kind, Modifier modifier, long unused, Object unused2, long unused3, long unused4, Composer composer, int changed) {
        composer.add(new ImageView(composer.context), modifier).setImageResource(kind.drawable);
    }
}
