package unnamed;

/**
 * An object to int hash map with open addressing and linear probing. values holds the value of
 * each slot; indexOf only looks.
 */
public final class ValueMap {
    private Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    /** The slot of key, or -1 when it is absent. */
    public int indexOf(Object key) {
        int mask = keys.length - 1;
        for (int slot = key.hashCode() & mask; keys[slot] != null; slot = (slot + 1) & mask) {
            if (keys[slot].equals(key)) {
                return slot;
            }
        }
        return -1;
    }

    public void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if ((size + 1) * 4 > keys.length * 3) {
                Object[] oldKeys = keys;
                int[] oldValues = values;
                keys = new Object[oldKeys.length * 2];
                values = new int[oldKeys.length * 2];
                size = 0;
                for (int i = 0; i < oldKeys.length; i++) {
                    if (oldKeys[i] != null) {
                        put(oldValues[i], oldKeys[i]);
                    }
                }
            }
            int mask = keys.length - 1;
            index = key.hashCode() & mask;
            while (keys[index] != null) {
                index = (index + 1) & mask;
            }
            keys[index] = key;
            size++;
        }
        values[index] = value;
    }
}
