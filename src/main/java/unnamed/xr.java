package unnamed;

import java.util.Arrays;

public final class xr implements vr {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public xr(float[] fromSpValues, float[] toDpValues) {
        // Both tables must have equal, nonzero length. throw null stops the constructor from
        // completing even if Assertions.l returns.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Preconditions.fail("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored as given. Later changes by the caller alter conversions, equality
        // and the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.vr
    public final float convertDpToSp(float f) {
        // The same pair of tables serves both directions with the arguments swapped. Dp-to-sp
        // reads toDpValues as the input side.
        return e.d(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.vr
    public final float convertSpToDp(float f) {
        return e.d(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof xr)) {
            return false;
        }
        xr other = (xr) obj;
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Contents, not array identity, drive equality and the hash, so two instances built from
        // equal tables match.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        String toText = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
