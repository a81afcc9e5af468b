/*
 * Exercises a saver dispatcher whose type number picks how a value is turned into a savable form,
 * plus a traversal filter and a focused-target provider whose kind number picks their behaviour.
 * save passes a null scope and returns what the chosen saver produces, which is often a list of
 * slot values, each with its own converter. The focus tests build nodes by hand, setting the
 * owner, coordinates, attached flag and state fields directly before calling the code under test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class SaversFocusTest {
    private static Object save(int type, Object value) {
        // The type number selects the saver; every call here passes null as the scope.
        return new SerializerDispatch(type).invoke(null, value);
    }

    private static LocaleList locales(String... tags) {
        // Each tag becomes a Locale wrapped in a LocaleEntry, keeping the order of the tags.
        Object[] entries = new Object[tags.length];
        for (int i = 0; i < tags.length; i++) {
            entries[i] = new LocaleEntry(Locale.forLanguageTag(tags[i]));
        }
        return new LocaleList(Arrays.asList(entries));
    }

    @Test
    public void savesMaskedValue() {
        assertEquals(1, save(0, new ValueMask(1L << 32)));
        assertEquals(0, save(0, new ValueMask(3L << 32)));
        assertEquals(false, save(0, new ValueMask(0)));
    }

    @Test
    public void savesOffset() {
        // Packs 3f into the high 32 bits and 4f into the low 32 bits; the saver returns them in
        // that order.
        long packed = ((long) Float.floatToRawIntBits(3f) << 32) | Float.floatToRawIntBits(4f);
        assertEquals(Arrays.asList(3f, 4f), save(1, new Vector2(packed)));
        // Both halves hold the float NaN bit pattern 0x7FC00000, and that value saves as false.
        assertEquals(false, save(1, new Vector2(0x7FC000007FC00000L)));
    }

    @Test
    public void savesScrollWrapperPosition() {
        DensityProvider position = new DensityProvider() {
            public float getDensity() {
                return 1f;
            }

            public float getFontScale() {
                return 42f;
            }
        };
        // The saved value is what getFontScale returns, 42, not the density.
        assertEquals(42f, save(19, new WrapperNode(position, null)));
    }

    @Test
    public void savesAnnotatedRange() {
        // A range saves as node type, text, start, end and tag, and a null tag stays null; an item
        // that is not one of the node types cannot be saved.
        assertEquals(Arrays.asList(NodeType.String, "hi", 0, 2, "t"), save(2, new AnnotatedNode(new StringNode("hi"), 0, 2, "t")));
        assertEquals(Arrays.asList(NodeType.Url, "u", 1, 3, null), save(2, new AnnotatedNode(new UrlNode("u"), 1, 3, null)));
        assertThrows(UnsupportedOperationException.class, () -> save(2, new AnnotatedNode("x", 0, 1, "t")));
    }

    @Test
    public void savesLocaleList() {
        // Locales save as language tags, in list order.
        assertEquals(Arrays.asList("en-US", "fr"), save(3, locales("en-US", "fr")));
    }

    @Test
    public void savesParagraphSlots() {
        ParagraphNode paragraph = new ParagraphNode();
        paragraph.spacing = 3L;
        paragraph.decoration = "d";
        paragraph.margin = new Dimensions(0.5f, 1, 17);
        paragraph.padding = 4;
        paragraph.index = 5;
        paragraph.tag = "tag";
        // Nine slots come back; the long and the index are wrapped in LongNode and IndexNode, and
        // slot 3 saves as false.
        List saved = (List) save(10, paragraph);
        assertEquals(9, saved.size());
        assertEquals(3L, ((LongNode) saved.get(2)).value);
        assertEquals(Arrays.asList(false, "d", Arrays.asList(0.5f, 1, 17), 4), saved.subList(3, 7));
        assertEquals(5, ((IndexNode) saved.get(7)).value);
        assertEquals("tag", saved.get(8));
    }

    @Test
    public void savesSpanSlots() {
        SpanNode span = new SpanNode();
        ShapeRef weight = new ShapeRef(400);
        ModifierNode shadow = new ModifierNode();
        span.sizeRef = () -> 0xFF0000FFL << 32;
        span.weight = 7L;
        span.shape = weight;
        span.text = "abc";
        span.letterSpacing = 9L;
        span.locales = locales("fr");
        span.lineHeight = 16L;
        span.modifier = shadow;
        List saved = (List) save(12, span);
        assertEquals(14, saved.size());
        // The upper 32 bits of the size value, 0xFF0000FF, read as a signed int give -16776961,
        // which fills slot 0.
        assertEquals(-16776961, saved.get(0));
        assertEquals(7L, ((LongNode) saved.get(1)).value);
        // The shape object is stored as is, without conversion.
        assertSame(weight, saved.get(2));
        assertEquals(Arrays.asList(false, false, -1, "abc"), saved.subList(3, 7));
        assertEquals(9L, ((LongNode) saved.get(7)).value);
        // The locale list is nested as its tags, and the modifier stays the same object.
        assertEquals(Arrays.asList(false, false, Arrays.asList("fr"), false, false, shadow), saved.subList(8, 14));
    }

    private static DragAndDropNode dropNode(OwnerView owner, float x, float y) {
        DragAndDropNode node = new DragAndDropNode();
        node.attached = true;
        node.owner = owner;
        // Builds a 10 by 10 rectangle with its top-left corner at x, y; the drop point is tested
        // against it.
        node.coordinates = new Rect(x, y, x + 10f, y + 10f);
        return node;
    }

    @Test
    public void dropTargetStepStoresInterestedNodeUnderDrop() {
        DragAndDropManager manager = new DragAndDropManager();
        OwnerView owner = new OwnerView(manager, null);
        DragAndDropNode root = dropNode(owner, 0f, 0f);
        DragAndDropNode node = dropNode(owner, 20f, 20f);
        ObjectRef hit = new ObjectRef();
        // Kind 0 stores in hit the first visited node that is in the manager's interested set and
        // contains the drop point, then cancels the traversal.
        FocusTraversalFilter step = new FocusTraversalFilter(hit, root, new DropEvent(25f, 25f), 0);
        assertEquals(TraversalAction.ContinueTraversal, step.invoke(node));
        assertNull(hit.value);
        manager.interestedNodes.add(root);
        // Root is interested, but its rectangle 0..10 does not contain 25,25, so the traversal
        // continues.
        assertEquals(TraversalAction.ContinueTraversal, step.invoke(root));
        assertNull(hit.value);
        manager.interestedNodes.add(node);
        // Now node is interested and 25,25 lies inside 20..30, so it is stored and the traversal
        // stops.
        assertEquals(TraversalAction.CancelTraversal, step.invoke(node));
        assertSame(node, hit.value);
    }

    @Test
    public void focusSearchStepRejectsStartAndRoot() {
        FocusTargetNode start = new FocusTargetNode();
        FocusManager focusManager = new FocusManager(new FocusTargetNode());
        // Kind 1 applies the predicate to visited targets, but returns false for the start node
        // and throws if it reaches the manager's root.
        FocusTraversalFilter step = new FocusTraversalFilter(start, focusManager, (Predicate) target -> target != null, 1);
        assertEquals(false, step.invoke(start));
        assertEquals(true, step.invoke(new FocusTargetNode()));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> step.invoke(focusManager.rootNode));
        assertEquals("Focus search landed at the root.", error.getMessage());
    }

    @Test
    public void focusedTargetGivesContentOrFocusBounds() {
        FocusTargetNode target = new FocusTargetNode();
        FocusManager focusManager = new FocusManager(target);
        target.owner = new OwnerView(null, focusManager);
        target.coordinates = new Rect(50f, 60f, 150f, 100f);
        target.state = FocusState.Active;
        // Kind 0 returns the host's content value when it is non-null.
        assertEquals("content", new FocusedTargetProvider(new FocusHostNode("content", target), 0).call());
        FocusedTargetProvider provider = new FocusedTargetProvider(new FocusHostNode(null, target), 1);
        // With no content and the target not attached, kind 1 gives null.
        assertNull(provider.call());
        target.attached = true;
        // Bounds are relative to the target's own coordinates: 50..150 by 60..100 becomes 0..100
        // by 0..40.
        assertBounds(provider, 0f, 0f, 100f, 40f);
        FocusTargetNode child = new FocusTargetNode();
        child.coordinates = new Rect(60f, 65f, 80f, 75f);
        focusManager.focused = child;
        target.state = FocusState.ActiveParent;
        // In ActiveParent state, the focused child's rectangle 60..80 by 65..75 is given relative
        // to the target, as 10..30 by 5..15.
        assertBounds(provider, 10f, 5f, 30f, 15f);
        target.state = FocusState.Inactive;
        // An Inactive target gives null.
        assertNull(provider.call());
    }

    private static void assertBounds(FocusedTargetProvider provider, float... expected) {
        Rect rect = (Rect) provider.call();
        assertEquals(Arrays.toString(expected), Arrays.toString(new float[]{rect.left, rect.top, rect.right, rect.bottom}));
    }
}
