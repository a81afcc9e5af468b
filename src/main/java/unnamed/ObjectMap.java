package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An open-addressing hash map. The capacity is 2^k - 1; metadata holds one control byte per slot,
 * 8 to a word (byte j of word i is slot 8i + j): below 0x80 a full slot with 7 hash bits, 0x80
 * empty, 0xFE deleted, 0xFF the sentinel at index capacity, followed by a clone of the first group.
 */
public final class ObjectMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;

    public long[] metadata = EmptyArrays.longs;
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    private int capacity;
    private int size;
    private int growthLimit;

    /**
     * The slot of key when present. When absent, a free slot is claimed for it (and counted) and
     * ~slot is returned; the caller writes keys[~slot] and values[~slot].
     */
    public int indexOf(Object key) {
        int hash = hash(key);
        int slot = find(key, hash);
        if (slot >= 0) {
            return slot;
        }
        for (int n = 0; n < capacity; n++) {
            slot = ((hash >>> 7) + n) % capacity;
            int control = control(slot);
            if (control == DELETED || control == EMPTY && growthLimit > 0) {
                if (control == EMPTY) {
                    growthLimit--;
                }
                setControl(slot, hash & 0x7F);
                size++;
                return ~slot;
            }
            if (control == EMPTY) {
                break;
            }
        }
        resize(size >= capacity * 7 / 16 ? capacity * 2 + 1 : capacity);
        return indexOf(key);
    }

    public Object get(Object key) {
        int slot = find(key, hash(key));
        return slot < 0 ? null : values[slot];
    }

    /** Removes key and returns its value, or null when it is absent. */
    public Object remove(Object key) {
        int slot = find(key, hash(key));
        if (slot < 0) {
            return null;
        }
        Object value = values[slot];
        removeAt(slot);
        return value;
    }

    public void removeAt(int slot) {
        setControl(slot, DELETED);
        keys[slot] = null;
        values[slot] = null;
        size--;
    }

    private int find(Object key, int hash) {
        for (int n = 0; n < capacity; n++) {
            int slot = ((hash >>> 7) + n) % capacity;
            int control = control(slot);
            if (control == EMPTY) {
                break;
            }
            if (control == (hash & 0x7F) && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        return -1;
    }

    private static int hash(Object key) {
        return Objects.hashCode(key) * 0xCC9E2D51;
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int control) {
        writeByte(slot, control);
        if (slot < 7) {
            writeByte(capacity + 1 + slot, control);
        }
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** Moves the live entries into fresh arrays of the given capacity, dropping deleted slots. */
    private void resize(int newCapacity) {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int oldCapacity = capacity;
        capacity = newCapacity;
        metadata = new long[(newCapacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(newCapacity, 0xFF);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        size = 0;
        growthLimit = newCapacity * 7 / 8;
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0x80) == 0) {
                int slot = ~indexOf(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }
}
