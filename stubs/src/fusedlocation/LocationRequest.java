// Stand-in for Play services' LocationRequest (play-services-location is not on the classpath):
// the priority and interval the app asks the fused-location stand-in for.
package fusedlocation;

public final class LocationRequest {
    public final int priority;
    public final long intervalMillis;

    public LocationRequest(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
    }
}
