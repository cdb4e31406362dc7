/*
 * Stateless address form event with no fields, shared as one INSTANCE.
 */
package app.address.maps;

public final class Dismissed extends AddressFormEvent {
    public static final Dismissed INSTANCE = new Dismissed();
}
