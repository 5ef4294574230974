/*
 * Converts between epoch seconds and Calendar or formatted text, scaling by 1000 at each boundary,
 * and compares calendars by day.
 */
package peltevex.watcher.sdk.domain.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarUtils {

    public static final String DATE_PATTERN = "dd.MM.yy";
    public static final String TIME_PATTERN = "HH:mm";
    public static final String TIME_WITH_SECONDS_PATTERN = "HH:mm:ss";
    public static final String DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm:ss";
    public static final String DATE_TIME_PATTERN_TWO_LINES = "dd.MM.yyyy\nHH:mm:ss";
    public static final String DATE_TIME_FILE_NAME_PATTERN = "yyyy.MM.dd HH-mm-ss";
    private static final long MILLISECONDS_IN_SECOND = 1000L;

    private CalendarUtils() {
    }

    /**
     * The timestamp is in seconds, and each call creates its own formatter with the default locale
     * and time zone, so 0 with TIME_PATTERN gives "00:00" only in UTC.
     */
    public static String toString(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern).format(timestamp * MILLISECONDS_IN_SECOND);
    }

    /**
     * Integer division drops sub-second milliseconds: 1500 ms gives 1 s.
     */
    public static long toSeconds(Calendar calendar) {
        long millis = calendar.getTimeInMillis();
        return millis / MILLISECONDS_IN_SECOND;
    }

    public static Calendar calendar(long seconds) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(seconds * MILLISECONDS_IN_SECOND);
        return cal;
    }

    /**
     * True when both fall on the same year and day of year, ignoring time of day; each side uses
     * its own time zone fields.
     */
    public static boolean equals(Calendar cal1, Calendar cal2) {
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }
}
