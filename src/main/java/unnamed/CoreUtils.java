/*
 * Static helpers with no state of their own. They pack two 32-bit values into one long for text
 * ranges and corner radii, and they make edited copies of arrays. They also keep a map where each
 * key holds either one value or a ValueSet, build readable messages for index checks, find the
 * ViewModelStoreOwner above a view, and build a StaticLayout with settings that depend on the API
 * level. The map helpers read and write an ObjectMap's keys, values and metadata arrays directly,
 * so they depend on its slot layout.
 */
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

public abstract class CoreUtils {
    // Builds a rect whose four corners all share the packed (x, y) radius.
    public static final RoundRect createCornerRadii(float left, float top, float right, float bottom, long radius) {
        // The packed radius holds x as float bits in the high 32 bits and y in the low 32. Each
        // half is read back as a float and packed again in the same place, and that one long is
        // used for all four corners.
        long xBits = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius >> 32)))) << 32;
        long yBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (radius & 4294967295L))) & 4294967295L;
        radius = xBits | yBits;
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * Puts start in the high 32 bits and end in the low 32, so (3, 7) becomes 3L << 32 | 7. The
     * mask keeps an int cast to long from spreading sign bits into the start half.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            Preconditions.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = ((long) start) << 32 | ((long) end) & 4294967295L;
        return packed;
    }

    // Returns a copy of array with first and second inserted at index.
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        // The part before index keeps its place, the rest moves two slots right, and the pair
        // fills the gap: [a, b, c] at index 1 becomes [a, first, second, b, c]. index must lie in
        // 0..array.length.
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index + 2, index, array.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    // Returns a copy of array without the two elements starting at index.
    public static final Object[] removePair(int index, Object[] array) {
        // Elements after the pair move two slots left: [a, b, c, d] at index 1 becomes [a, d].
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    // Returns a copy of array without the element at index.
    public static final Object[] removeElementAt(int index, Object[] array) {
        // [a, b, c] at index 0 becomes [b, c]. An empty array gives a length of -1, and the
        // allocation throws NegativeArraySizeException.
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyInto(array, result, 0, 0, index);
        ArrayUtils.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * A key holds one plain value until a second, different value arrives; then it holds a
     * ValueSet of both. Adding A and then B turns A into {A, B}. Plain values are compared by
     * identity, so adding the same instance twice keeps a single value.
     */
    public static final void addValue(ObjectMap map, Object key, Object value) {
        int indexOf = map.indexOf(key);
        boolean absent = indexOf < 0;
        Object current = absent ? null : map.values[indexOf];
        if (current == null) {
            current = value;
        } else if (current instanceof ValueSet) {
            ((ValueSet) current).add(value);
        } else if (current != value) {
            ValueSet valueSet = new ValueSet();
            valueSet.add(current);
            valueSet.add(value);
            current = valueSet;
        }
        if (absent) {
            // A negative indexOf result is the complement of the slot to fill, so ~indexOf is
            // where the new key and value go.
            map.keys[~indexOf] = key;
            map.values[~indexOf] = current;
        } else {
            map.values[indexOf] = current;
        }
    }

    public static final boolean areEqual(long a, long b) {
        return a == b;
    }

    // Returns the index of key, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] array, long key) {
        int low = 0;
        int high = array.length - 1;
        while (low <= high) {
            // Unsigned shift halves the sum without overflowing when low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key < midValue) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // The array must be sorted in ascending order, and low ends as the insertion point.
        // Searching {10, 20, 30} for 25 ends with low 2 and returns -3.
        return -(low + 1);
    }

    /**
     * Tags of other types are skipped. The walk ends with null at a null view, or when a parent is
     * not itself a View.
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

    /**
     * Returns null when there is no Element under ProviderKeys.key, when the element has no
     * predicate, or when the predicate returns false.
     */
    public static final SearchResult findFirstResult(Scope scope) {
        ArrayList results = new ArrayList();
        Object value = scope.values.get(ProviderKeys.key);
        Element element = (Element) value;
        if (element != null) {
            Predicate predicate = (Predicate) element.predicate;
            // The predicate fills results; when it returns true it must have added at least one
            // result, or get(0) throws.
            if (predicate != null && ((Boolean) predicate.invoke(results)).booleanValue()) {
                return (SearchResult) results.get(0);
            }
        }
        return null;
    }

    /**
     * The second mask is the first shifted up one bit, and bits outside both masks are kept. A
     * high-mask bit set on its own moves down one place; a middle-mask bit stays where it is. So 4
     * gives 2, 2 gives 2 and 6 gives 6.
     */
    public static final int interleaveBits(int bits) {
        int middleBits = 0x12492492 & bits;
        int highBits = 0x24924924 & bits;
        return bits & 0xc9249249 | (highBits >> 1 | middleBits) | middleBits << 1 & highBits;
    }

    public static final int extractBitsLow(int value, int shift) {
        // Returns the 5-bit field starting at bit shift, always in 0..31; (0x3E0, 5) gives 31.
        return (value >> shift) & 31;
    }

    /**
     * The shift is arithmetic, so for a negative value the top fields take in sign bits: (-1, 28)
     * gives 31.
     */
    public static final int extractBitsHigh(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Radii are compared as raw bit patterns, so 0.0f and -0.0f count as different. The x and y
     * halves of the top-left radius must be equal, and the other three corners must match it
     * exactly.
     */
    public static final boolean isUniformCornerRadii(RoundRect roundRect) {
        long radius = roundRect.topLeftRadius;
        return radius >>> 32 == (radius & 4294967295L) && radius == roundRect.topRightRadius && radius == roundRect.bottomRightRadius && radius == roundRect.bottomLeftRadius;
    }

    /**
     * Returns true only if value was removed; the key is dropped once its last value goes.
     */
    public static final boolean removeValue(ObjectMap map, Object key, Object value) {
        // A ValueSet loses only the value that matches. A single plain value must be equal by
        // equals, and then the whole key is removed.
        Object current = map.get(key);
        boolean removed = false;
        if (current == null) {
            return false;
        }
        if (current instanceof ValueSet) {
            boolean remove = ((ValueSet) current).remove(value);
            if (remove && ((ValueSet) current).isEmpty()) {
                map.remove(key);
            }
            return remove;
        }
        if (current.equals(value)) {
            map.remove(key);
            removed = true;
        }
        return removed;
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported before a negative size is looked at.
     */
    public static void checkElementIndex(int index, int size) {
        // (3, 3) gives "index (3) must be less than size (3)".
        if (index < 0 || index >= size) {
            String outOfBoundsMessage;
            if (index < 0) {
                outOfBoundsMessage = WidgetUtils.format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                // A negative size is reported through Preconditions.fail rather than
                // as an out-of-bounds index.
                Preconditions.fail(StringFormats.format("negative size: ", size));
                return;
            } else {
                outOfBoundsMessage = WidgetUtils.format("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(outOfBoundsMessage);
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The start index is described first, then the end, then
     * their order; (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // (-1, 2, 5) gives "start index (-1) must not be negative", and (0, 6, 5) gives "end
            // index (6) must not be greater than size (5)".
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? WidgetUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index") : positionIndexMessage(start, size, "start index"));
        }
    }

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

    // Walks the map's control bytes group by group and drops every entry whose value is the given one or becomes empty.
    public static final void removeAllValues(ObjectMap map, Object value) {
        // Each long holds one control byte per slot, eight to a group. Groups 0 through lastGroup
        // are scanned, and the final long is never scanned as a group.
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // When this mask test matches all eight bytes, the group is skipped without
                // visiting its slots.
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 slots for each group before lastGroup and 7 for lastGroup itself,
                    // because ~0 >>> 31 is 1.
                    int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slotInGroup = 0; slotInGroup < slotsInGroup; slotInGroup++) {
                        // The low byte of word belongs to the current slot, and only slots whose
                        // byte is below 128 have their value checked.
                        if ((255 & word) < 128) {
                            // Slot 2 of group 1 is index 10.
                            int slot = (group << 3) + slotInGroup;
                            Object current = map.values[slot];
                            boolean remove = false;
                            if (current instanceof ValueSet) {
                                ((ValueSet) current).remove(value);
                                if (((ValueSet) current).isEmpty()) {
                                    remove = true;
                                }
                            } else if (current == value) {
                                remove = true;
                            }
                            if (remove) {
                                // word is a local copy of this group's word, so removeAt cannot
                                // change the bytes still being scanned.
                                map.removeAt(slot);
                            }
                        }
                        word >>= 8;
                    }
                    // Only lastGroup has fewer than 8 slots, so the walk ends after it.
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public static ObjectMap createObjectMap() {
        return new ObjectMap();
    }

    /**
     * Looks for the first LayoutNode whose layoutId matches and calls Assertions.reportError() if
     * its holder is non-null. No match, or a null holder, does nothing.
     */
    public static final void notifyHolderForNode(AndroidOwner androidOwner, int layoutId) {
        Iterator it = androidOwner.getLayoutNodeToHolder().entrySet().iterator();
        Object candidate;
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((LayoutNode) ((Map.Entry) candidate).getKey()).layoutId == layoutId) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) candidate;
        if (!(entry == null || entry.getValue() == null)) {
            Assertions.reportError();
        }
    }

    /**
     * end is the end offset: the text always starts at 0.
     */
    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        // end must lie in 0..text.length(), and maxLines, width and ellipsizedWidth must not be
        // negative.
        if (end < 0) {
            Preconditions.fail("invalid start value");
        }
        if (end < 0 || end > text.length()) {
            Preconditions.fail("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions.fail("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builder.setTextDirection(textDirection);
        builder.setAlignment(alignment);
        builder.setMaxLines(maxLines);
        builder.setEllipsize(ellipsize);
        builder.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space with a multiplier of 1, and indents are cleared;
        // callers cannot change either.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(includePadding);
        builder.setBreakStrategy(breakStrategy);
        builder.setHyphenationFrequency(hyphenationFrequency);
        builder.setIndents(null, null);
        builder.setJustificationMode(justificationMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutApi28.apply(builder);
        }
        // LineBreakConfig exists only from API 33, so lineBreakStyle and lineBreakWordStyle are
        // ignored on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LayoutApi33.setLineBreakConfig(builder, LayoutApi33.newLineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            LayoutApi35.apply(builder);
        }
        return builder.build();
    }

    /**
     * 5 gives "PointerId(value=5)".
     */
    public static String pointerIdToString(long value) {
        return "PointerId(value=" + value + ')';
    }

    /**
     * Role codes 2, 4 and any code not listed give null.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role != 7) {
            return null;
        }
        return "android.widget.NumberPicker";
    }
}
