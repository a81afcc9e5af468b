package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public SparseObjectArray() {
        // smallest allocation of (2^n - 12) bytes holding at least 40 bytes, in 4-byte slots
        int shift = 4;
        int bytes;
        while (true) {
            bytes = 40;
            if (shift >= 32) {
                break;
            }
            bytes = (1 << shift) - 12;
            if (40 <= bytes) {
                break;
            }
            shift++;
        }
        int capacity = bytes / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            SparseObjectArray copy = (SparseObjectArray) super.clone();
            // The arrays are copied so the clone can insert without touching this one. The stored
            // values themselves stay shared.
            copy.keys = this.keys.clone();
            copy.values = this.values.clone();
            return copy;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final Object get(int key) {
        // A negative result is the complement of the insertion index, as put relies on. A slot
        // holding ListFactory.DELETED counts as absent.
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (index < 0 || this.values[index] == ListFactory.DELETED) {
            return null;
        }
        return this.values[index];
    }

    public final void put(int key, Object value) {
        int found = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // ~found is where the key belongs in order. If that slot lies inside size and holds the
        // ListFactory.DELETED marker, it is reused in place with no shift and no size change.
        int index = ~found;
        int count = this.size;
        if (index >= count || this.values[index] != ListFactory.DELETED) {
            if (count >= this.keys.length) {
                // grow to the next (2^n - 12) byte allocation, in 4-byte slots
                int bytes = (count + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                int newCapacity = bytes / 4;
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
            int currentSize = this.size;
            // Entries from index up to size move one slot right to open the gap. This is skipped
            // when appending at the end.
            if (currentSize - index != 0) {
                int[] keyArray = this.keys;
                ArrayUtils.copyInto(keyArray, keyArray, index + 1, index, currentSize);
                Object[] valueArray = this.values;
                ArrayUtils.copyInto(valueArray, valueArray, index + 1, index, this.size);
            }
            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
            return;
        }
        this.keys[index] = key;
        this.values[index] = value;
    }

    public final Object valueAt(int index) {
        Object[] valueArray = this.values;
        // The bound is the array length, not size. Slots past size are returned rather than
        // rejected.
        if (index < valueArray.length) {
            return valueArray[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public final String toString() {
        int count = this.size;
        if (count <= 0) {
            return "{}";
        }
        // Room for about 28 characters per entry is a starting size only; the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[index]);
            sb.append('=');
            Object value = valueAt(index);
            // A self-reference prints as "(this Map)" so toString does not recurse.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
