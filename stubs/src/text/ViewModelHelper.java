// Bridge: R8 outlines of a data class's toString tail under the name text.ViewModelHelper
// (members in helper.ViewModelHelper).
package text;

public class ViewModelHelper extends helper.ViewModelHelper {
}
