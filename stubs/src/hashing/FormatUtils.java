// Bridge: R8 outlines of a data class's hash step under the name hashing.FormatUtils (members in format.FormatUtils).
package hashing;

public class FormatUtils extends format.FormatUtils {
    /** (hash + value.hashCode()) * multiplier. */
    public static int i(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }
}
