// Bridge: kotlin.text.StringsKt's startsWith(prefix, ignoreCase) (S0) and contains(other) (v0)
// under R8's names for them.
package ne;

public final class i_2 {
    private i_2() {}

    public static boolean S0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean v0(CharSequence text, CharSequence other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }

    /** StringsKt.replace(text, oldValue, newValue) (case-sensitive), R8's M0. */
    public static String M0(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    /** StringsKt.trim(CharSequence), R8's Y0. */
    public static CharSequence Y0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
