/*
 * Converts font sizes between sp and dp through two parallel lookup tables of equal length,
 * interpolating between entries via Interpolation.lookupAndInterpolate. The same pair of tables
 * serves both directions with their roles swapped. Equality and hashing use array contents, not
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverterTable implements FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverterTable(float[] fromSpValues, float[] toDpValues) {
        // Both tables must have equal, nonzero length. throw null stops the constructor from
        // completing even if Preconditions.fail returns.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Preconditions.fail("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // unnamed.FontScaleConverter
    public final float convertDpToSp(float dp) {
        // Searches toDpValues for the dp input and maps it to the matching position in
        // fromSpValues.
        return Interpolation.lookupAndInterpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FontScaleConverter
    public final float convertSpToDp(float sp) {
        return Interpolation.lookupAndInterpolate(sp, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverterTable)) {
            return false;
        }
        FontScaleConverterTable other = (FontScaleConverterTable) obj;
        // Arrays.equals compares element by element, so tables built from distinct arrays holding
        // the same numbers are equal.
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both content hashes consistently with equals, with fromSpValues weighted by 31.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String fromText = Arrays.toString(this.fromSpValues);
        String toText = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromText + ", toDpValues=" + toText + "}";
    }
}
