// Bridge: Kotlin stdlib helpers that R8 merged under an invented name: String.format with a
// locale, data-class hash steps, StringBuilder toString helpers.
package format;

import java.util.Arrays;
import java.util.Locale;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** String.format(locale, fmt, *args); count is the argument count, expr the checked expression. */
    public static String format(Object[] args, int count, Locale locale, String fmt, String expr) {
        return String.format(locale, fmt, Arrays.copyOf(args, count));
    }

    /** StringBuilder(capacity).append(text).toString(). */
    public static String buildString(int capacity, String text, String expr) {
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String buildChecked(int capacity, String text, String expr) {
        return buildString(capacity, text, expr);
    }

    public static String buildToString(int capacity, String text, String expr) {
        return buildString(capacity, text, expr);
    }

    /** One step of a data class hashCode: hash * prime + value.hashCode(). */
    public static int combineHash(Object value, int hash, int prime) {
        return hash * prime + (value == null ? 0 : value.hashCode());
    }

    public static int mixHash(Object value, int hash, int prime) {
        return combineHash(value, hash, prime);
    }

    public static String join(Object start, String separator, Object end) {
        return start + separator + end;
    }
}
