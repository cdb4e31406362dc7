/*
 * An address-maps event that carries a failure message. When AddressMapsEventCollector receives
 * it, the message is shown through the fragment's popup helper.
 */
package app.address.maps;

import java.util.Objects;

public final class AddressAddFailed extends AddressMapsEvent {
    public final String message = null;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressAddFailed)) {
            return false;
        }
        AddressAddFailed other = (AddressAddFailed) o;
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return a4.a_2.o(new StringBuilder("AddressAddFailed(message="), message, ")");
    }
}
