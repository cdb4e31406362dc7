// Bridge: Kotlin's string-template helpers under an invented name (see stdlibbridge/StringConcat).
package helpers;

public final class ViewModelHelper extends stdlibbridge.StringConcat {
    /** What R8 left of a data-binding setter's cast of an unused variable: nothing to do. */
    public static void check(Object variable) {
    }
}
