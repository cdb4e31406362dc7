// Bridge: R8 outlines of Kotlin's string helpers under the name util.FormatUtils (members in format.FormatUtils).
package util;

public class FormatUtils extends format.FormatUtils {
}
