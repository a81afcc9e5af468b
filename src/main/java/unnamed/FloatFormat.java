package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FloatFormat {
    private FloatFormat() {
    }

    /** The float with one decimal, rounded half up: 10f gives "10.0", 1.25f gives "1.3". */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).floatValue());
    }
}
