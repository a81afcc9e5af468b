package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies src[start, end) to dst at destOffset; overlapping ranges of one array are safe. */
    public static void copyInto(Object[] src, Object[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static void copyInto(int[] src, int[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }
}
