/*
 * Normalises boxed values from loosely typed sources into primitives or non-null strings, choosing
 * by runtime type and yielding zero, false or empty otherwise.
 */
package peltevex.watcher.sdk.domain.utils;

import android.text.TextUtils;

/**
 * Util class for converting values that may be null or of an unexpected type into
 * non-null values with defaults
 */
public class NonNullUtils {

    private NonNullUtils() {
    }

    /**
     * Only Double and Integer are recognised; a Long, Float or null gives 0.
     */
    public static double doubleValue(Number number) {
        if (number instanceof Double) {
            return (double) number;
        } else if (number instanceof Integer) {
            return number.doubleValue();
        } else {
            return 0;
        }
    }

    /**
     * Doubles truncate toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    public static int intValue(Number number) {
        if (number instanceof Double) {
            return number.intValue();
        } else if (number instanceof Integer) {
            return (int) number;
        } else {
            return 0;
        }
    }

    /**
     * Also accepts Long; a Double beyond long range saturates, so 1e30 gives Long.MAX_VALUE.
     */
    public static long longValue(Number number) {
        if (number instanceof Double) {
            return number.longValue();
        } else if (number instanceof Integer) {
            return number.longValue();
        } else if (number instanceof Long) {
            return (long) number;
        } else {
            return 0;
        }
    }

    public static boolean booleanValue(Boolean b) {
        // Null counts as false.
        return b != null && b;
    }

    public static String stringValue(String str) {
        // Null and empty both map to "".
        return str != null && !TextUtils.isEmpty(str) ? str : "";
    }
}
