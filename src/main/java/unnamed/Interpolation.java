package unnamed;

import java.util.Arrays;

public final class Interpolation {
    private Interpolation() {
    }

    /**
     * Looks |x| up in the sorted from table and interpolates linearly into the to table, keeping
     * the sign. Below the first entry it interpolates from (0, 0); past the last it scales by the
     * last pair's ratio.
     */
    public static float lookupAndInterpolate(float x, float[] from, float[] to) {
        float abs = Math.abs(x);
        float sign = Math.signum(x);
        int found = Arrays.binarySearch(from, abs);
        if (found >= 0) {
            return sign * to[found];
        }
        int lo = -(found + 1) - 1;
        int last = from.length - 1;
        if (lo >= last) {
            return from[last] == 0f ? 0f : x * (to[last] / from[last]);
        }
        float fromA = lo == -1 ? 0f : from[lo];
        float toA = lo == -1 ? 0f : to[lo];
        float fraction = Math.max(0f, Math.min(1f, (abs - fromA) / (from[lo + 1] - fromA)));
        return sign * (toA + (to[lo + 1] - toA) * fraction);
    }
}
