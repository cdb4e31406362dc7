// Bridge: Kotlin's string-template helpers (members in stdlibbridge.StringConcat) under the name the
// data-binding mapper uses.
package a4;

public class ViewModelHelper extends stdlibbridge.StringConcat {
}
