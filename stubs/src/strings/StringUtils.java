// Bridge: Kotlin's StringsKt.isBlank under the name strings.StringUtils.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
