package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jhan.pausa.R;

public final class UiFactory {
    public static final Modifier fillMaxWidth = view -> Modifier.params(view).width = LinearLayout.LayoutParams.MATCH_PARENT;
    /** Start: the row default. */
    public static final HorizontalArrangement start = new HorizontalArrangement() {
    };

    private UiFactory() {
    }

    /**
     * Accent-filled button, full width unless a modifier is given, with a leading icon when a path
     * is given. Defaults bit 2 stands for enabled = true whatever was passed; a disabled button is
     * grey and takes no click.
     */
    public static void filledButton(String label, Modifier modifier, boolean enabled, String iconPath, Callback onClick, Composer composer, int changed, int defaults) {
        Button button = button(label, modifier != null ? modifier : fillMaxWidth, view -> onClick.call(), composer);
        button.setEnabled(enabled || (defaults & 4) != 0);
        paint(button, true);
        if (iconPath != null) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.path_icon, 0, 0, 0);
        }
    }

    /** The secondary option: outlined, full width unless a modifier is given. */
    public static void outlinedButton(String label, Modifier modifier, Callback onClick, Composer composer, int changed, int defaults) {
        paint(button(label, modifier != null ? modifier : fillMaxWidth, view -> onClick.call(), composer), false);
    }

    /** A Button with the label, added to the current node with the modifier. */
    static Button button(String label, Modifier modifier, View.OnClickListener onClick, Composer composer) {
        Button button = composer.add(new Button(composer.context), modifier);
        button.setText(label);
        button.setAllCaps(false);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Filled: accent pill (grey when disabled) with light text; otherwise an accent outline. */
    static void paint(Button button, boolean filled) {
        button.setTextColor(StateFactory.argbOf(filled ? Colors.onAccent : Colors.accent));
        GradientDrawable pill = pill(button, filled ? StateFactory.argbOf(button.isEnabled() ? Colors.accent : Colors.onSurfaceMuted) : 0);
        if (!filled) {
            pill.setStroke(Modifier.px(button, 1.0f), StateFactory.argbOf(Colors.accent));
        }
    }

    /** A chip or tab: in the view's selected state and filled when selected, outlined otherwise. */
    static void paintSelectable(Button button, boolean selected) {
        button.setSelected(selected);
        paint(button, selected);
    }

    /** Gives the view a rounded background of the ARGB colour and returns it. */
    static GradientDrawable pill(View view, int argb) {
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(Modifier.px(view, 24.0f));
        pill.setColor(argb);
        view.setBackground(pill);
        return pill;
    }
}
