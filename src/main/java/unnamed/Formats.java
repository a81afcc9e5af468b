package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/** Spanish texts for dates and durations, and the local calendar days they refer to. */
public final class Formats {
    private static final String[] MONTHS = {"ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic"};

    private Formats() {
    }

    /** e.g. "3 – 9 mar 2025", "24 feb – 2 mar 2025", "29 dic 2024 – 4 ene 2025", or one day "9 mar 2025". */
    public static String dateRange(LocalDate start, LocalDate end) {
        String last = day(end) + " " + end.getYear();
        if (start.equals(end)) {
            return last;
        }
        String first = start.getYear() != end.getYear() ? day(start) + " " + start.getYear()
                : start.getMonth() != end.getMonth() ? day(start) : String.valueOf(start.getDayOfMonth());
        return first + " \u2013 " + last;
    }

    private static String day(LocalDate date) {
        return date.getDayOfMonth() + " " + MONTHS[date.getMonthValue() - 1];
    }

    /** To the nearest minute: "2 h 5 min", "2 h", "45 min". */
    public static String duration(long millis) {
        long minutes = (millis + 30000) / 60000;
        if (minutes < 60) {
            return minutes + " min";
        }
        return minutes / 60 + " h" + (minutes % 60 == 0 ? "" : " " + minutes % 60 + " min");
    }

    /** The local day of a time in ms. */
    public static LocalDate dateOf(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static LocalDate today() {
        return dateOf(System.currentTimeMillis());
    }

    /** The time in ms at which the local day begins. */
    public static long startOfDay(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
