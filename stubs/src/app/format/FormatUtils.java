// Bridge: format.FormatUtils (Kotlin string and hash helper outlines) under the name some rows use;
// hashCombineValue is its data-class hash step under a second name.
package app.format;

public class FormatUtils extends format.FormatUtils {
    public static int hashCombineValue(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
