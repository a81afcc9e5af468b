package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.jhan.pausa.R;

public final class Components {
    /** SpaceBetween: the header's labels at the start, its badge at the end. */
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement() {
    };

    private Components() {
    }

    /** Width and height of dp. */
    public static Modifier size(float dp) {
        return new CardSize(dp, dp, dp, dp);
    }

    public static Modifier width(float dp) {
        return new CardSize(dp, Float.NaN, dp, Float.NaN);
    }

    /** A small rounded pill tinted with the colour (null: neutral). */
    public static void badge(String text, Color color, Modifier modifier, Composer composer, int changed, int defaults) {
        TextView view = composer.add(new TextView(composer.context), modifier);
        int argb = StateFactory.argbOf(color != null ? color.packed : Colors.onSurfaceMuted);
        view.setText(text);
        view.setTextColor(argb);
        UiFactory.pill(view, argb & 0x00FFFFFF | 0x26000000);
        view.setPadding(Modifier.px(view, 10.0f), Modifier.px(view, 4.0f), Modifier.px(view, 10.0f), Modifier.px(view, 4.0f));
    }

    /** An icon of sizeDp in the colour; the path is not drawn: a placeholder picture stands for it. */
    public static void pathIcon(String svgPath, long color, float sizeDp, float strokeDp, Composer composer, int changed, int defaults) {
        ImageView view = composer.add(new ImageView(composer.context), size(sizeDp));
        view.setImageResource(R.drawable.path_icon);
        view.setColorFilter(StateFactory.argbOf(color));
    }
}
