// Bridge: R8 outlines of Kotlin's string helpers under the name common.FormatUtils (members in format.FormatUtils).
package common;

public class FormatUtils extends format.FormatUtils {
}
