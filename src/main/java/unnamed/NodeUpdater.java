/*
 * Shows a progress fraction as a horizontal ProgressBar added through the composer, tinted with
 * the given progress and track colours.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** A determinate ProgressBar: progress (0..1) in progressColor over the track; innerFill is unused. */
    public static void progressRing(float progress, long trackColor, long progressColor, Modifier modifier, Color innerFill, Composer composer, int changed) {
        ProgressBar ring = composer.add(new ProgressBar(composer.context, null, android.R.attr.progressBarStyleHorizontal), modifier);
        // A max of 1000 gives progress in thousandths, for example 0.375 becomes Math.round(375.0)
        // = 375 of 1000.
        ring.setMax(1000);
        ring.setProgress(Math.round(progress * 1000));
        ring.setProgressTintList(ColorStateList.valueOf(StateFactory.argbOf(progressColor)));
        ring.setProgressBackgroundTintList(ColorStateList.valueOf(StateFactory.argbOf(trackColor)));
    }
}
