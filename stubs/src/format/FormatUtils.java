// Bridge: R8 outlines of Kotlin's string and hash helpers under the name format.FormatUtils
// (StringBuilder(capacity).append(text).toString() checked not null; a data class's hash step).
// The other FormatUtils names the decompiled code gives it extend this class.
package format;

import java.util.Arrays;
import java.util.Locale;

public class FormatUtils {
    /** String.format(locale, fmt, *args); count is the argument count, expression the checked one. */
    public static String format(Object[] args, int count, Locale locale, String fmt, String expression) {
        return String.format(locale, fmt, Arrays.copyOf(args, count));
    }

    public static String formatWithLocale(Object[] args, int count, Locale locale, String fmt, String expression) {
        return format(args, count, locale, fmt, expression);
    }

    public static String formatMessage(String head, Object value) {
        return head + value;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static String buildString(int capacity, String text, String expression) {
        String s = new StringBuilder(capacity).append(text).toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, expression);
        return s;
    }

    public static String format(int capacity, String text, String expression) {
        return buildString(capacity, text, expression);
    }

    public static String write(int capacity, String text, String expression) {
        return buildString(capacity, text, expression);
    }

    public static String buildToString(int capacity, String text, String expression) {
        return buildString(capacity, text, expression);
    }

    public static String buildChecked(int capacity, String text, String expression) {
        return buildString(capacity, text, expression);
    }

    /** One step of a data class's hashCode: (hash + value.hashCode()) * multiplier. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashDecimal(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static String join(String a, String separator, String b) {
        return a + separator + b;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
