// Bridge: R8 outlines of a data class's toString tail under the name viewmodel.ViewModelHelper
// (members in helper.ViewModelHelper).
package viewmodel;

public class ViewModelHelper extends helper.ViewModelHelper {
}
