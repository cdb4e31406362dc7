/*
 * Data-free landing state that makes LandingStateHandler navigate to the location-permission
 * screen.
 */
package app.landing;

public final class LocationPermissionState extends LandingState {

	public static final LocationPermissionState INSTANCE = new LocationPermissionState();
}
