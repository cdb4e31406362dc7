/*
 * Stateless address form event with no fields, shared as one INSTANCE.
 */
package app.address.maps;

public final class Reset extends AddressFormEvent {
    public static final Reset INSTANCE = new Reset();
}
