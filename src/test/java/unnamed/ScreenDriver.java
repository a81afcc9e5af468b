package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Drives an activity's screen as ./start does: clicks buttons by their text and reads the texts. */
final class ScreenDriver {
    private ScreenDriver() {
    }

    /** Clicks the enabled button with the text ("TEXT#n": the n-th), as ./start does. */
    static void click(Activity activity, String label) {
        Button button = Launch.button(activity, label);
        assertTrue(label + " in " + texts(activity), button != null && button.isEnabled() && button.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertShows(Activity activity, String... expected) {
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList(expected)));
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : Launch.views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Moves the app's clock on (the app's packages read Robolectric's clock) and runs what is due. */
    static void advance(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
