package formatting;

import java.util.Arrays;
import java.util.Locale;

/** Bridge: Kotlin's String.format(locale, format, *args) as the decompiled code calls it. */
public final class FormatUtils {
    public static String format(Object[] args, int count, Locale locale, String format, String what) {
        return String.format(locale, format, Arrays.copyOf(args, count));
    }
}
