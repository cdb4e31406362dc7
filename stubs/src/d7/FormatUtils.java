// Bridge: R8 outlines of Kotlin's string helpers under the name d7.FormatUtils (members in format.FormatUtils).
package d7;

public class FormatUtils extends format.FormatUtils {
}
