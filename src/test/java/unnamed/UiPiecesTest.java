/*
 * Pins down CoreUtils helpers and small value classes by exact results: packed numbers, exception
 * types with their messages, toString formats and hash codes. Each test builds its inputs directly
 * and compares outputs. pack builds the two-float long that the corner-radius tests pass in.
 * assertThrows checks both the exception's exact class and its message.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class UiPiecesTest {
    /**
     * Puts x's raw bits in the high 32 and y's in the low 32; the mask stops a negative y's sign
     * extension from overwriting x. Because 2.0f is 0x40000000, pack(2, 2) gives the
     * 0x4000000040000000 literal used below.
     */
    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /**
     * Classes are compared with equals, so a subclass of the expected type fails. fail() throws
     * AssertionError, an Error, which escapes the RuntimeException catch and still reports a call
     * that did not throw.
     */
    private static void assertThrows(Class<?> type, String message, Runnable run) {
        try {
            run.run();
            fail();
        } catch (RuntimeException e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void derivedStateReadsKeepTheLowestDepth() {
        DerivedState d = new DerivedState();
        Record level = new Record();
        level.version = 10;
        ValueMap deps = new ValueMap();
        StateObject s = new StateObject() { };
        StateObject t = new StateObject() { };
        ComposeLambda reads = new ComposeLambda(d, level, deps, 3);
        assertSame(kotlin.Unit.INSTANCE, reads.invoke(s));
        // The first read of s records it in deps with depth 7.
        assertEquals(7, deps.values[deps.indexOf(s)]);
        deps.put(5, s);
        deps.put(9, t);
        reads.invoke(s);
        reads.invoke(t);
        reads.invoke("x");
        // The lower of the recorded and the new depth is kept: s stays at 5, t drops from 9 to 7.
        // "x" is not a StateObject and is never recorded.
        assertEquals(5, deps.values[deps.indexOf(s)]);
        assertEquals(7, deps.values[deps.indexOf(t)]);
        assertTrue(deps.indexOf("x") < 0);
        // Reading the derived state d from inside its own calculation is rejected.
        assertThrows(IllegalStateException.class, "A derived state calculation cannot read itself", () -> reads.invoke(d));
    }

    @Test
    public void rowChildrenArePlacedByTheAlignmentBias() {
        Placeable[] kids = {new Placeable(40), new Placeable(20)};
        // Bias 1 puts each child at the end of the 100-pixel cross axis: y = 100 − 40 = 60 and 100
        // − 20 = 80. x is taken from the positions array {0, 50}.
        new ComposeLambda(kids, new RowLayout(new HorizontalAlignment(1f)), 100, new int[] {0, 50}).invoke(new PlaceScope());
        assertEquals(0, kids[0].x);
        assertEquals(50, kids[1].x);
        assertArrayEquals(new int[] {60, 80}, new int[] {kids[0].y, kids[1].y});
    }

    @Test
    public void durationSpecEasesValueAndVelocityOverItsMilliseconds() {
        DurationBasedSpec spec = new DurationBasedSpec(300, f -> f * f);
        // The duration is 300 ms with easing f². At −5 ms the fraction clamps to 0, giving 100. At
        // 150 ms it is 0.5, eased to 0.25, giving 100 + 0.25 × 100 = 125. At 400 ms it clamps to
        // 1, giving 200.
        assertArrayEquals(new float[] {100, 125, 200}, new float[] {spec.getValueFromNanos(-5_000_000L, 100, 200, 0),
                spec.getValueFromNanos(150_000_000L, 100, 200, 0), spec.getValueFromNanos(400_000_000L, 100, 200, 0)}, 1e-4f);
        // The exact slope at 150 ms is 2 × 0.5 × 100 / 0.3 s ≈ 333.3 per second, and 332.2 is
        // expected. At time 0 the initial velocity 7 comes back unchanged.
        assertEquals(332.2f, spec.getVelocityFromNanos(150_000_000L, 100, 200, 7), 0.1f);
        assertEquals(7f, spec.getVelocityFromNanos(0, 100, 200, 7), 0f);
        assertEquals(200f, new DurationBasedSpec(0, f -> f * f).getValueFromNanos(0, 100, 200, 0), 0f);
    }

    @Test
    public void roundRectsCompareAndPrintInThreeForms() {
        RoundRect round = CoreUtils.createCornerRadii(0, 0, 10, 10, 0x4000000040000000L);
        assertEquals(pack(2, 2), round.bottomLeftRadius);
        assertTrue(CoreUtils.isUniformCornerRadii(round));
        // toString has three forms: a single radius when all corners are equal and circular, x/y
        // when all corners share one elliptical radius, and each corner listed otherwise.
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 10.0, radius=2.0)", round.toString());
        RoundRect oval = CoreUtils.createCornerRadii(0, 0, 10, 10, pack(2, 3));
        assertFalse(CoreUtils.isUniformCornerRadii(oval));
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 10.0, x=2.0, y=3.0)", oval.toString());
        assertEquals(oval, CoreUtils.createCornerRadii(0, 0, 10, 10, pack(2, 3)));
        assertEquals(oval.hashCode(), CoreUtils.createCornerRadii(0, 0, 10, 10, pack(2, 3)).hashCode());
        assertNotEquals(round, oval);
        // The bottom edge 1.25 prints as 1.3, so the rectangle's coordinates are shown rounded to
        // one decimal.
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 1.3, topLeft=CornerRadius.circular(1.0), topRight=CornerRadius.elliptical(2.0, 3.0),"
                + " bottomRight=CornerRadius.circular(0.0), bottomLeft=CornerRadius.circular(0.0))",
                new RoundRect(0, 0, 10, 1.25f, pack(1, 1), pack(2, 3), 0, 0).toString());
    }

    @Test
    public void arrayAndBitHelpers() {
        // start goes in the high 32 bits and end in the low: 3 × 2³² + 7 = 12884901888 + 7 =
        // 12884901895.
        assertEquals(12884901895L, CoreUtils.packTextRange(3, 7));
        assertThrows(IllegalArgumentException.class, "start and end cannot be negative. [start: -1, end: 2]", () -> CoreUtils.packTextRange(-1, 2));
        Object[] inserted = CoreUtils.insertPair(new Object[] {"a", "b", "c"}, 1, "x", "y");
        // insertPair puts both values at index 1 and shifts b and c right; removePair(1, …) takes
        // the same two out again.
        assertEquals(Arrays.asList("a", "x", "y", "b", "c"), Arrays.asList(inserted));
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(CoreUtils.removePair(1, inserted)));
        assertEquals(Arrays.asList("b", "c"), Arrays.asList(CoreUtils.removeElementAt(0, new Object[] {"a", "b", "c"})));
        assertEquals(1, CoreUtils.binarySearch(new long[] {1, 3, 5}, 3));
        // A missing key returns −(insertion point) − 1: 4 would go at index 2, giving −3.
        assertEquals(-3, CoreUtils.binarySearch(new long[] {1, 3, 5}, 4));
        assertArrayEquals(new int[] {6, 0x92}, new int[] {CoreUtils.interleaveBits(6), CoreUtils.interleaveBits(0x124)});
        // 0x3E0 is 31 shifted left by 5, and both extractors are expected to recover 31.
        assertEquals(31, CoreUtils.extractBitsLow(0x3E0, 5));
        assertEquals(31, CoreUtils.extractBitsHigh(0x3E0, 5));
        assertEquals("android.widget.Button", CoreUtils.widgetClassName(0));
        assertEquals("android.widget.RadioButton", CoreUtils.widgetClassName(3));
        assertEquals("android.widget.NumberPicker", CoreUtils.widgetClassName(7));
        assertNull(CoreUtils.widgetClassName(2));
    }

    @Test
    public void indexChecksReportTheirMessages() {
        CoreUtils.checkElementIndex(2, 3);
        // The end index is exclusive, so an end equal to size 5 passes, as does index 2 with size
        // 3.
        CoreUtils.checkFromToIndex(1, 5, 5);
        assertThrows(IndexOutOfBoundsException.class, "index (3) must be less than size (3)", () -> CoreUtils.checkElementIndex(3, 3));
        assertThrows(IndexOutOfBoundsException.class, "index (-1) must not be negative", () -> CoreUtils.checkElementIndex(-1, 3));
        assertThrows(IllegalArgumentException.class, "negative size: -1", () -> CoreUtils.checkElementIndex(0, -1));
        assertThrows(IndexOutOfBoundsException.class, "end index (1) must not be less than start index (2)", () -> CoreUtils.checkFromToIndex(2, 1, 5));
        assertThrows(IndexOutOfBoundsException.class, "start index (-1) must not be negative", () -> CoreUtils.checkFromToIndex(-1, 2, 5));
        assertThrows(IndexOutOfBoundsException.class, "end index (6) must not be greater than size (5)", () -> CoreUtils.checkFromToIndex(2, 6, 5));
    }

    @Test
    public void multimapOnObjectMap() {
        ObjectMap m = CoreUtils.createObjectMap();
        Object a = "A";
        Object b = "B";
        // A key with one value stores that value bare; a second value under the same key turns the
        // entry into a ValueSet.
        CoreUtils.addValue(m, "k", a);
        CoreUtils.addValue(m, "k", b);
        CoreUtils.addValue(m, "j", a);
        for (int i = 0; i < 20; i++) {
            CoreUtils.addValue(m, i, a);
        }
        assertEquals(new java.util.HashSet<>(Arrays.asList(a, b)), m.get("k"));
        assertTrue(m.get("k") instanceof ValueSet);
        assertSame(a, m.get("j"));
        assertSame(a, m.get(19));
        // removeAllValues drops a under every key. Keys left with no value disappear, and "k"
        // keeps a set holding only b.
        CoreUtils.removeAllValues(m, a);
        assertNull(m.get("j"));
        assertNull(m.get(19));
        assertEquals(Collections.singleton(b), m.get("k"));
        // removeValue reports whether the value was present; removing the last value removes the
        // key.
        assertFalse(CoreUtils.removeValue(m, "k", a));
        assertTrue(CoreUtils.removeValue(m, "k", b));
        assertNull(m.get("k"));
        // Adding one value again to a removed key stores it bare, not as a set.
        CoreUtils.addValue(m, "j", b);
        assertSame(b, m.get("j"));
    }

    @Test
    public void firstResultComesFromTheLayoutResultAction() {
        Scope scope = new Scope();
        assertNull(CoreUtils.findFirstResult(scope));
        SearchResult r = new SearchResult();
        boolean[] answer = {true};
        CoreUtils.addValue(scope.values, ProviderKeys.key, new Element((Predicate) list -> {
            ((List) list).add(r);
            return answer[0];
        }));
        assertSame(r, CoreUtils.findFirstResult(scope));
        answer[0] = false;
        // With the predicate returning false the result is null, even though r was still appended
        // to the list.
        assertNull(CoreUtils.findFirstResult(scope));
    }

    @Test
    public void sparseArrayKeepsKeysSorted() {
        SparseObjectArray array = new SparseObjectArray();
        array.put(5, "a");
        array.put(1, "b");
        array.put(3, "c");
        // Entries print in key order, not insertion order.
        assertEquals("{1=b, 3=c, 5=a}", array.toString());
        assertEquals("c", array.get(3));
        assertNull(array.get(4));
        // The clone grows by 14 keys to 17 entries and 29 key slots. The original keeps 13 slots
        // and its three entries.
        SparseObjectArray copy = array.clone();
        for (int i = 10; i < 24; i++) {
            copy.put(i, copy);
        }
        assertEquals(29, copy.keys.length);
        assertEquals(17, copy.size);
        assertEquals(13, array.keys.length);
        assertEquals("{1=b, 3=c, 5=a}", array.toString());
        assertTrue(copy.toString().contains("5=a, 10=(this Map), 11=(this Map)") && copy.toString().endsWith("23=(this Map)}"));
    }

    @Test
    public void valueObjectsCompareAndPrint() {
        DataPointAtTime point = new DataPointAtTime();
        point.time = 5;
        point.dataPoint = 1.5f;
        DataPointAtTime same = new DataPointAtTime();
        same.time = 5;
        same.dataPoint = 1.5f;
        assertEquals("DataPointAtTime(time=5, dataPoint=1.5)", point.toString());
        // 31 × 5 + bits(1.5f): 155 + 0x3FC00000 (1069547520) = 1069547675.
        assertEquals(1069547675, point.hashCode());
        assertEquals(same, point);
        Density density = new Density(2f, 1.5f);
        assertEquals("DensityImpl(density=2.0, fontScale=1.5)", density.toString());
        assertEquals(new Density(2f, 1.5f), density);
        assertNotEquals(new Density(1.5f, 2f), density);
        // 31 × bits(2.0f) + bits(1.5f): 31 × 0x40000000 wraps to −1073741824, and adding
        // 1069547520 gives −4194304.
        assertEquals(-4194304, density.hashCode());
        ResourceFont font = new ResourceFont(new ShapeRef(700), new FontStyle(Collections.emptyList()));
        ResourceFont equal = new ResourceFont(new ShapeRef(700), new FontStyle(Collections.emptyList()));
        assertEquals(equal, font);
        assertEquals(equal.hashCode(), font.hashCode());
        assertNotEquals(new ResourceFont(new ShapeRef(400), new FontStyle(Collections.emptyList())), font);
        assertEquals("ResourceFont(resId=2131034112, weight=" + font.weight + ", style=Normal, loadingStrategy=Blocking)", font.toString());
    }

    @Test
    public void fontScaleConverterInterpolatesBothWays() {
        FontScaleConverterTable converter = new FontScaleConverterTable(new float[] {8, 10, 12}, new float[] {8, 12, 16});
        // 11 lies halfway between table points 10 and 12, so it maps halfway between 12 and 16, to
        // 14. 4 is below the table and maps to 4. 24 is above it and gives 32, which matches 24 ×
        // 16/12. −11 mirrors to −14.
        float[] sp = {11, 10, 4, 24, -11};
        float[] dp = {14, 12, 4, 32, -14};
        for (int i = 0; i < sp.length; i++) {
            assertEquals(dp[i], converter.convertSpToDp(sp[i]), 1e-4f);
        }
        assertEquals(11f, converter.convertDpToSp(14), 1e-4f);
        assertEquals("FontScaleConverter{fromSpValues=[8.0, 10.0, 12.0], toDpValues=[8.0, 12.0, 16.0]}", converter.toString());
        assertThrows(IllegalArgumentException.class, "Array lengths must match and be nonzero", () -> new FontScaleConverterTable(new float[0], new float[0]));
        assertThrows(IllegalArgumentException.class, "Array lengths must match and be nonzero", () -> new FontScaleConverterTable(new float[1], new float[2]));
    }

    @Test
    public void smallPieces() {
        // The high 32 bits of the packed colour, 0xFF0000FF, come back as the signed int
        // −16776961. The packed value 16 gives FALSE instead.
        assertEquals(-16776961, UnitSizeMapper.INSTANCE.invoke(null, new Color(0xFF0000FFL << 32)));
        assertEquals(Boolean.FALSE, UnitSizeMapper.INSTANCE.invoke(null, new Color(16)));
        WrapperNode start = new WrapperNode(new Density(1, 0), new Density(1, 100));
        WrapperNode end = new WrapperNode(new Density(1, 100), new Density(1, 100));
        assertEquals(Arrays.asList(true, false, false, true), Arrays.asList(new ThresholdCondition(start, 0).invoke(),
                new ThresholdCondition(start, 1).invoke(), new ThresholdCondition(end, 0).invoke(), new ThresholdCondition(end, 1).invoke()));
        LayoutInfo visible = new LayoutInfo(Arrays.asList(new ItemInfo(4), new ItemInfo(5), new ItemInfo(6)));
        // With items 4 to 6 visible, forward gives the one after the last (7) and backward the one
        // before the first (3).
        assertEquals(7, PageNavigator.adjacentIndex(visible, true));
        assertEquals(3, PageNavigator.adjacentIndex(visible, false));
        assertThrows(NoSuchElementException.class, "List is empty.", () -> PageNavigator.adjacentIndex(new LayoutInfo(Collections.emptyList()), true));
    }
}
