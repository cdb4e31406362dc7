/*
 * Event without data, shared as the single INSTANCE.
 */
package app.address.maps;

public final class EmptyEvent extends AddressFormEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
