// Bridge: R8 outlines of Kotlin's string helpers under the name formatting.FormatUtils (members in format.FormatUtils).
package formatting;

public class FormatUtils extends format.FormatUtils {
}
