/*
 * Read-only list over an array of enum constants. Membership and index lookups go straight to the
 * slot at the element's ordinal and accept only the identical constant there, so no scan happens.
 * For the same reason, indexOf and lastIndexOf always return the same result.
 */
package unnamed;

import java.io.Serializable;

public final class EnumEntries extends AbstractListBase implements EnumEntriesSource, Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        // Example: for an array of three constants, an element with ordinal 1 matches only if it
        // is the very object in slot 1. A constant of another enum with ordinal 1 is rejected, and
        // ordinal 3 is out of range.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        if (ordinal < 0 || ordinal >= entries.length) {
            return false;
        }
        return entries[ordinal] == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        // An out-of-range index reaches ErrorHelpers.fail with a message such as "index: 5, size:
        // 3".
        ErrorHelpers.fail(Outlines.concat("index: ", index, ", size: ", length));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        if (ordinal < 0 || ordinal >= entries.length) {
            return -1;
        }
        if (entries[ordinal] == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        Enum[] entries = this.entries;
        if (ordinal < 0 || ordinal >= entries.length) {
            return -1;
        }
        if (entries[ordinal] == entry) {
            return ordinal;
        }
        return -1;
    }
}
