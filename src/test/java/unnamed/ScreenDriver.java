package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

    /** Clicks the first button with the text, or with "TEXT#n" the n-th. */
    static void click(Activity activity, String label) {
        String[] parts = label.split("#");
        int n = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        for (TextView view : views(activity)) {
            if (view instanceof Button && view.getText().toString().equals(parts[0]) && --n == 0) {
                assertTrue(label, view.isEnabled() && view.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + texts(activity));
    }

    static void assertShows(Activity activity, String... expected) {
        assertTrue(texts(activity).toString(), texts(activity).containsAll(Arrays.asList(expected)));
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(activity)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The button with the text. */
    static Button button(Activity activity, String label) {
        for (TextView view : views(activity)) {
            if (view instanceof Button && view.getText().toString().equals(label)) {
                return (Button) view;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Moves the app's clock on (the app's packages read Robolectric's clock) and runs what is due. */
    static void advance(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<TextView> views(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        return views;
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
