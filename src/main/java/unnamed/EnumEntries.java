package unnamed;

import java.io.Serializable;

/**
 * List view over an enum array indexed by ordinal. Lookups assume entries[i].ordinal() equals i.
 */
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
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        // The bounds check handles a constant from another enum whose ordinal lies outside this
        // array.
        if (ordinal < 0 || ordinal >= enumArr.length) {
            return false;
        }
        // The identity check rejects a constant from another enum that happens to share the
        // ordinal.
        return enumArr[ordinal] == element2;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (index >= 0 && index < length) {
            return enumArr[index];
        }
        // An out-of-range index reports, for example, "index: 5, size: 3" for index 5 on three
        // entries.
        ErrorHelpers.fail(Outlines.concat("index: ", index, ", size: ", length));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        if (ordinal < 0 || ordinal >= enumArr.length) {
            return -1;
        }
        if (enumArr[ordinal] == element2) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        if (ordinal < 0 || ordinal >= enumArr.length) {
            return -1;
        }
        // Enum constants are unique, so the last index is always the same as the first.
        if (enumArr[ordinal] == element2) {
            return ordinal;
        }
        return -1;
    }
}
