// Bridge: R8 outlines of a data class's toString tail under the name strings.ViewModelHelper
// (members in helper.ViewModelHelper).
package strings;

public class ViewModelHelper extends helper.ViewModelHelper {
}
