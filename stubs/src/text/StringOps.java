// Bridge: kotlin.text.StringsKt.replace$default (case-sensitive String.replace) under the name
// text.StringOps.
package text;

public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
