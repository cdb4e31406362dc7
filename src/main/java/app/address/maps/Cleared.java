/*
 * Stateless address form event with no fields, shared as one INSTANCE.
 */
package app.address.maps;

public final class Cleared extends AddressFormEvent {
    public static final Cleared INSTANCE = new Cleared();
}
