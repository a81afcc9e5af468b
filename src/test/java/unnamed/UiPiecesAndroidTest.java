/*
 * Runs under Robolectric to check two CoreUtils helpers against real Android classes: finding a
 * ViewModelStoreOwner stored as a tag on a view's ancestors, and building a StaticLayout from its
 * long parameter list.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.jhan.pausa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesAndroidTest {
    @Test
    public void viewModelStoreOwnerIsFoundUpTheViewTree() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        root.addView(parent);
        parent.addView(child);
        // No view in the chain carries the tag yet, so the search is expected to return null
        // rather than throw.
        assertNull(CoreUtils.findViewModelStoreOwner(child));
        ViewModelStoreOwner owner = new ViewModelStoreOwner() { };
        root.setTag(R.id.view_tree_view_model_store_owner, owner);
        // The nearer parent holds a String under the same tag, and the expected result is the
        // root's owner, so the search must skip that tag value and keep climbing.
        parent.setTag(R.id.view_tree_view_model_store_owner, "not an owner");
        assertSame(owner, CoreUtils.findViewModelStoreOwner(child));
    }

    @Test
    public void staticLayoutIsBuiltFromTheParameters() {
        StaticLayout layout = CoreUtils.createStaticLayout("Hello", new TextPaint(), 200, 5, TextDirectionHeuristics.LTR,
                Layout.Alignment.ALIGN_NORMAL, 1, TextUtils.TruncateAt.END, 200, 0, false, 0, 0, 0, 0);
        assertEquals(1, layout.getLineCount());
        assertEquals(200, layout.getWidth());
        assertEquals("Hello", layout.getText().toString());
        try {
            // An end of 6 runs past the five characters of "Hello" and must fail with exactly this
            // message.
            CoreUtils.createStaticLayout("Hello", new TextPaint(), 200, 6, TextDirectionHeuristics.LTR,
                    Layout.Alignment.ALIGN_NORMAL, 1, TextUtils.TruncateAt.END, 200, 0, false, 0, 0, 0, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("invalid end value", e.getMessage());
        }
    }
}
