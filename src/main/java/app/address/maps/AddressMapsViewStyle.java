/*
 * Declares AddressMapsViewStyle as a subclass of e0.b_2 that adds no members of its own.
 */
package app.address.maps;

public final class AddressMapsViewStyle extends e0.b_2 {
}
