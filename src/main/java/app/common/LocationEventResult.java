/*
 * Concrete LocationEvent; LocationHelper.postResult takes only this type, so every location
 * outcome arrives as one.
 */
package app.common;

import android.location.Location;

public final class LocationEventResult extends LocationEvent {
    public LocationEventResult(LocationStatus status, Location location) {
        super(status, location);
    }
}
