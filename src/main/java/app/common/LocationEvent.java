/*
 * Base for location outcomes, pairing a LocationStatus with a Location, which LocationCallback
 * supplies only for LOCATION_DETECTED.
 */
package app.common;

import android.location.Location;

public abstract class LocationEvent {
    public final LocationStatus status;
    public final Location location;

    public LocationEvent(LocationStatus status, Location location) {
        this.status = status;
        this.location = location;
    }
}
