/*
 * Auth event that carries an optional navigation Destination, compared by reference and hashed as
 * 0 when absent.
 */
package app.action;

import navigation.Destination;

public final class MainDestination extends AuthEvent {
    public final Destination destination;

    public MainDestination(Destination destination) {
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainDestination)) {
            return false;
        }
        MainDestination other = (MainDestination) o;
        return destination == other.destination;
    }

    @Override
    public final int hashCode() {
        Destination destination = this.destination;
        return destination == null ? 0 : destination.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled Main, not MainDestination.
        return "Main(destination=" + destination + ")";
    }

    /**
     * The no-argument form creates an event whose destination is null.
     */
    public MainDestination() {
        this(null);
    }
}
