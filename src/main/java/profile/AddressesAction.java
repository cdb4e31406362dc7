/*
 * Stateless singleton sent to handleAction when the addresses option is clicked.
 */
package profile;

public final class AddressesAction extends z4.a_2 {
    public static final AddressesAction INSTANCE = new AddressesAction();
}
