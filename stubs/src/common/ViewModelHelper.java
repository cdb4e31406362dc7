// Bridge: Kotlin's string-template helpers (members in stdlibbridge.StringConcat) under the name
// common.ViewModelHelper; checkVariable is what R8 left of a data-binding setter's cast of an unused
// variable (nothing to do).
package common;

public final class ViewModelHelper extends stdlibbridge.StringConcat {
    public static void checkVariable(Object variable) {
    }
}
