package unnamed;

/** A font's style, compared by its value (the font's variation settings). */
public final class FontStyle {
    public final Object value;

    public FontStyle(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
