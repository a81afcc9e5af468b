package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure a result value holds, if it holds one. */
    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static ViewParent getParentView(View view) {
        return view.getParent();
    }

    /** An empty box of the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.add(new View(composer.context), modifier);
    }
}
