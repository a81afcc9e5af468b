/*
 * Builds navigation widgets through the composer: round icon buttons, full-width menu rows and a
 * thin divider. navButton and menuItem both start from iconButton, which makes a button whose
 * click listener calls onClick, gives it the onSurface text colour and puts the path_icon drawable
 * at its start. Each caller then restyles that button: navButton as a surface-coloured pill with
 * an accessibility label, menuItem as a flat row.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;

import com.jhan.pausa.R;

public final class NavItems {
    private NavItems() {
    }

    /** A round button with the (placeholder) icon; label is its accessibility text, shown beside it. */
    public static void navButton(String iconPath, String label, Callback onClick, Composer composer, int changed) {
        Button button = iconButton(iconPath, label, null, onClick, composer);
        UiFactory.pill(button, StateFactory.argbOf(Colors.surface));
        button.setContentDescription(label);
    }

    /** A full-width tappable row: the (placeholder) icon, then the label. */
    public static void menuItem(String iconPath, String label, Callback onClick, Composer composer, int changed) {
        Button row = iconButton(iconPath, label, UiFactory.fillMaxWidth, onClick, composer);
        // With the background cleared the row is flat, so only the icon and label show; the
        // gravity then keeps them at the start edge rather than centred.
        row.setBackground(null);
        row.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /** A 1 dp hairline. */
    public static void divider(Composer composer, int changed) {
        ResultUtils.spacer(composer, BackgroundKt.background(UiKit.height(UiFactory.fillMaxWidth, 1.0f), Colors.surfaceVariant));
    }

    private static Button iconButton(String iconPath, String label, Modifier modifier, Callback onClick, Composer composer) {
        Button button = UiFactory.button(label, modifier, view -> onClick.call(), composer);
        button.setTextColor(StateFactory.argbOf(Colors.onSurface));
        // Uses the relative start slot, so the icon moves to the right in right-to-left layouts;
        // the zeros leave the top, end and bottom slots empty.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.path_icon, 0, 0, 0);
        return button;
    }
}
