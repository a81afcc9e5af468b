/*
 * Splits a string on several delimiters by scanning left to right and cutting at whichever
 * delimiter matches first at each position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    /** The parts between any of the delimiters, empty parts kept. */
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            // Delimiters are tried in array order, so with {"a", "ab"} the shorter "a" wins
            // wherever both match.
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped because they would match at every position and
                // never advance i.
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            }
        }
        // The tail is always added, so split("a,b,", {","}) gives ["a", "b", ""] and an empty text
        // gives [""].
        parts.add(text.substring(start));
        return parts;
    }
}
