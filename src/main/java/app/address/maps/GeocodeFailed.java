/*
 * Event reporting a failed geocode lookup with a message that may be null.
 * AddressMapsEventCollector clears the street and building fields on receiving it, then shows the
 * message after the geocode error text. equals, hashCode and toString depend only on message.
 */
package app.address.maps;

import java.util.Objects;

public final class GeocodeFailed extends AddressMapsEvent {
    public final String message;

    public GeocodeFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeocodeFailed)) {
            return false;
        }
        GeocodeFailed other = (GeocodeFailed) o;
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, which keeps hashCode consistent with equals accepting two
        // nulls.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return a4.a_2.o(new StringBuilder("GeocodeFailed(message="), message, ")");
    }
}
