// Bridge: Kotlin's string-template helpers under an invented name (see stdlibbridge/StringConcat).
package helpers;

public final class ViewModelHelper extends stdlibbridge.StringConcat {
}
