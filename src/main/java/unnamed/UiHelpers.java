package unnamed;

import android.os.Bundle;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Vertical Center: children centred in the column. */
    public static final VerticalArrangement defaultModifier = new VerticalArrangement() {
    };

    /** Width capped at dp, so a text wraps. */
    public static Modifier maxWidth(float dp) {
        return new CardSize(Float.NaN, Float.NaN, dp, Float.NaN);
    }

    /** A new Bundle holding the pairs, each put by the type of its value. */
    public static Bundle bundleOf(KeyValue... pairs) {
        Bundle bundle = new Bundle();
        for (KeyValue pair : pairs) {
            String key = (String) pair.key;
            Object value = pair.value;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
