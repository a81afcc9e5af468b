// Stand-in for the UI toolkit's modifier: a plain value that applies itself to the view it is given
// (a child of a LinearLayout): background colour, padding, size and weight at most.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public interface Modifier {
    Modifier EMPTY = view -> {
    };

    void applyTo(View view);

    default Modifier then(Modifier other) {
        return view -> {
            applyTo(view);
            other.applyTo(view);
        };
    }

    /** The view's layout parameters inside its LinearLayout. */
    static LinearLayout.LayoutParams params(View view) {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
