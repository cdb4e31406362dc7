// Bridge: R8 outlines of Kotlin's string helpers under the name text.FormatUtils (members in format.FormatUtils).
package text;

public class FormatUtils extends format.FormatUtils {
}
