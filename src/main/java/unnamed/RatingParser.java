package unnamed;

public final class RatingParser {
    private RatingParser() {
    }

    /** The rating whose code equals the trimmed text, else null. */
    public static Rating parse(String text) {
        String code = text.trim();
        for (Rating rating : Rating.values()) {
            if (rating.code.equals(code)) {
                return rating;
            }
        }
        return null;
    }
}
