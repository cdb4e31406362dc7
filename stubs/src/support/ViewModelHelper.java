// Bridge: R8 outlines of a data class's toString tail under the name support.ViewModelHelper
// (members in stdlibbridge.StringConcat).
package support;

public class ViewModelHelper extends stdlibbridge.StringConcat {
}
