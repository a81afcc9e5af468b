package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import com.jhan.pausa.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Static helpers shared across the app; nothing here holds state between calls.
 */
public abstract class CoreUtils {
    // Builds a rect whose four corners all share the packed (x, y) radius j.
    public static final RoundRect createCornerRadii(float f, float f2, float f3, float f4, long j) {
        // Rebuilds the packed value: the high 32 bits are the x radius, the low 32 bits the y
        // radius.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)))) << 32;
        // The mask stops the low half's sign bit from filling the high 32 bits when widened to
        // long.
        long floatToRawIntBits2 = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L;
        j = floatToRawIntBits | floatToRawIntBits2;
        return new RoundRect(f, f2, f3, f4, j, j, j, j);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits, so (3, 7) gives
     * 0x0000000300000007. Negative inputs are reported through Preconditions.fail.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            Preconditions.fail("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // The mask keeps end confined to the low half so it cannot overwrite start.
        long packed = ((long) i) << 32 | ((long) i2) & 4294967295L;
        int defaultRange = TextConstants.defaultValue;
        return packed;
    }

    // Returns a copy of array with first and second inserted at index.
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // index must lie in 0..array.length; elements from index onward move two places right.
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Returns a copy of array without the two elements starting at index.
    public static final Object[] removePair(int index, Object[] array) {
        // Needs index + 2 <= array.length; the tail closes the two-slot gap.
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    // Returns a copy of array without the element at index.
    public static final Object[] removeElementAt(int index, Object[] array) {
        // Needs 0 <= index < array.length; the tail shifts one place left.
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Multimap insert: a key holds one value directly and becomes a ValueSet only once a second
     * distinct value arrives.
     */
    public static final void addValue(ObjectMap map, Object obj, Object obj2) {
        int indexOf = map.indexOf(obj);
        boolean z = indexOf < 0;
        Object obj3 = z ? null : map.values[indexOf];
        if (obj3 == null) {
            obj3 = obj2;
        } else if (obj3 instanceof ValueSet) {
            ((ValueSet) obj3).add(obj2);
        } else if (obj3 != obj2) {
            ValueSet valueSet = new ValueSet();
            valueSet.add(obj3);
            valueSet.add(obj2);
            obj3 = valueSet;
        }
        if (z) {
            // A negative indexOf carries the free slot as its complement, so ~indexOf is where the
            // new key goes.
            map.keys[~indexOf] = obj;
            map.values[~indexOf] = obj3;
        } else {
            map.values[indexOf] = obj3;
        }
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    // Returns the index of j, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] jArr, long j) {
        int i = 0;
        int length = jArr.length - 1;
        while (i <= length) {
            // Unsigned shift halves the sum without overflowing when i + length passes
            // Integer.MAX_VALUE.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else if (j < j2) {
                length = i2 - 1;
            } else {
                return i2;
            }
        }
        return -(i + 1);
    }

    /**
     * Walks up from view to the first ancestor tagged with a ViewModelStoreOwner; stops with null
     * at the first parent that is not a View.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        while (true) {
            if (view == null) {
                return null;
            }
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner viewModelStoreOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = ResultUtils.getParentView(view);
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
    }

    public static final SearchResult findFirstResult(Scope scope) {
        ArrayList arrayList = new ArrayList();
        Object value = scope.values.get(ProviderKeys.key);
        Element element = (Element) value;
        if (element != null) {
            Predicate predicate = (Predicate) element.predicate;
            // The predicate fills arrayList; when it returns true it must have added at least one
            // result, or get(0) throws.
            if (predicate != null && ((Boolean) predicate.invoke(arrayList)).booleanValue()) {
                return (SearchResult) arrayList.get(0);
            }
        }
        return null;
    }

    public static final int interleaveBits(int i) {
        int i1 = 0x12492492 & i;
        int i2 = 0x24924924 & i;
        return i & 0xc9249249 | (i2 >> 1 | i1) | i1 << 1 & i2;
    }

    public static final int extractBitsLow(int i, int i2) {
        // Returns the 5-bit field starting at bit i2, always in 0..31; (0x3E0, 5) gives 31.
        return (i >> i2) & 31;
    }

    public static final int extractBitsHigh(int i, int i2) {
        return (i >> i2) & 31;
    }

    public static final boolean isUniformCornerRadii(RoundRect roundRect) {
        long j = roundRect.topLeftRadius;
        // Compares raw bits, so x and y must match exactly and all four corners must carry that
        // same packed value.
        return j >>> 32 == (j & 4294967295L) && j == roundRect.topRightRadius && j == roundRect.bottomRightRadius && j == roundRect.bottomLeftRadius;
    }

    /**
     * Returns true only if obj2 was removed; the key is dropped once its last value goes.
     */
    public static final boolean removeValue(ObjectMap map, Object obj, Object obj2) {
        Object obj3 = map.get(obj);
        boolean z = false;
        if (obj3 == null) {
            return false;
        }
        if (obj3 instanceof ValueSet) {
            boolean remove = ((ValueSet) obj3).remove(obj2);
            if (remove && ((ValueSet) obj3).isEmpty()) {
                map.remove(obj);
            }
            return remove;
        }
        // A single stored value is matched with equals, while addValue matches by identity.
        if (obj3.equals(obj2)) {
            map.remove(obj);
            z = true;
        }
        return z;
    }

    /**
     * Accepts 0 <= i < i2. A negative index is reported before a negative size is looked at.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String outOfBoundsMessage;
            if (i < 0) {
                outOfBoundsMessage = WidgetUtils.format("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                // A negative size is reported through Preconditions.fail rather than
                // as an out-of-bounds index.
                Preconditions.fail(StringFormats.format("negative size: ", i2));
                return;
            } else {
                outOfBoundsMessage = WidgetUtils.format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    /**
     * Requires 0 <= i <= i2 <= i3. The start index is described first, then the end, then their
     * order; (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(i >= 0 && i <= i3
                    ? i2 >= 0 && i2 <= i3
                    ? WidgetUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2),
                    Integer.valueOf(i)) : positionIndexMessage(i2, i3, "end index") : positionIndexMessage(i, i3, "start index"));
        }
    }

    /**
     * Index may equal size here, since it names a position between elements.
     */
    public static String positionIndexMessage(int index, int size, String description) {
        if (index < 0) {
            return WidgetUtils.format("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return WidgetUtils.format("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        Preconditions.fail(StringFormats.format("negative size: ", size));
        return null;
    }

    // Walks the map's control bytes group by group and drops every entry whose value is obj or becomes empty.
    public static final void removeAllValues(ObjectMap map, Object obj) {
        long[] metadata = map.metadata;
        // The final metadata word is never visited; with fewer than two words nothing is scanned.
        int length = metadata.length + -2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Skips a group when every byte has its high bit set and its lowest bit clear,
                // since such a group holds no slot this loop would read.
                if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Only slots whose control byte has the high bit clear are read.
                        if ((255 & j) < 128) {
                            // Slot index is group * 8 + byte position within the group.
                            int i4 = (i << 3) + i3;
                            Object obj2 = map.keys[i4];
                            Object obj3 = map.values[i4];
                            boolean z = false;
                            if (obj3 instanceof ValueSet) {
                                ((ValueSet) obj3).remove(obj);
                                if (((ValueSet) obj3).isEmpty()) {
                                    z = true;
                                }
                            } else if (obj3 == obj) {
                                z = true;
                            }
                            if (z) {
                                // j is a local copy of this group's word, so removeAt cannot
                                // change the bytes still being scanned.
                                map.removeAt(i4);
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    return;
                }
                i++;
            }
        }
    }

    public static ObjectMap createObjectMap() {
        long[] emptyMetadata = EmptyArrays.longs;
        return new ObjectMap();
    }

    /**
     * Finds the first entry whose LayoutNode has this layoutId and reports an error when its
     * holder is non-null.
     */
    public static final void notifyHolderForNode(AndroidOwner androidOwner, int i) {
        Iterator it = ((Iterable) androidOwner.getLayoutNodeToHolder().entrySet()).iterator();
        Object obj;
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((LayoutNode) ((Map.Entry) obj).getKey()).layoutId == i) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (!(entry == null || entry.getValue() == null)) {
            Assertions.reportError();
        }
    }

    /**
     * i is the width, i2 the end offset (text always starts at 0), i3 maxLines, i4 the ellipsized
     * width and i5 the justification mode. i6 is the break strategy, i7 and i8 the line-break
     * style and word style, and i9 the hyphenation frequency.
     */
    public static StaticLayout createStaticLayout(CharSequence charSequence, TextPaint textPaint, int i, int i2, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int i3, TextUtils.TruncateAt truncateAt, int i4, int i5, boolean z, int i6, int i7, int i8, int i9) {
        if (i2 < 0) {
            Preconditions.fail("invalid start value");
        }
        // End must lie within 0..charSequence.length().
        if (i2 < 0 || i2 > charSequence.length()) {
            Preconditions.fail("invalid end value");
        }
        if (i3 < 0) {
            Preconditions.fail("invalid maxLines value");
        }
        if (i < 0) {
            Preconditions.fail("invalid width value");
        }
        if (i4 < 0) {
            Preconditions.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, i2, textPaint, i);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(i3);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(i4);
        // No extra spacing and a multiplier of 1, so line height comes from the font alone.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(z);
        obtain.setBreakStrategy(i6);
        obtain.setHyphenationFrequency(i9);
        obtain.setIndents(null, null);
        obtain.setJustificationMode(i5);
        if (Build.VERSION.SDK_INT >= 28) {
            LayoutApi28.apply(obtain);
        }
        // LineBreakConfig exists only from API 33, so i7 and i8 are ignored on older devices.
        if (Build.VERSION.SDK_INT >= 33) {
            LayoutApi33.setLineBreakConfig(obtain, LayoutApi33.newLineBreakConfigBuilder().setLineBreakStyle(i7).setLineBreakWordStyle(i8).build());
        }
        if (Build.VERSION.SDK_INT >= 35) {
            LayoutApi35.apply(obtain);
        }
        return obtain.build();
    }

    public static String pointerIdToString(long j) {
        return "PointerId(value=" + j + ')';
    }

    public static final String widgetClassName(int i) {
        if (i == 0) {
            return "android.widget.Button";
        }
        if (i == 1) {
            return "android.widget.CheckBox";
        }
        if (i == 3) {
            return "android.widget.RadioButton";
        }
        if (i == 5) {
            return "android.widget.ImageView";
        }
        if (i == 6) {
            return "android.widget.Spinner";
        }
        // Codes 2 and 4, and any code outside 0..7, have no widget class and give null.
        if (i != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }
}
