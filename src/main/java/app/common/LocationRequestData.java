/*
 * Mutable holder of a coordinate pair, a provider, options and an enabled flag.
 */
package app.common;

public final class LocationRequestData {
    public double latitude;
    public double longitude;
    public MapFragmentOwner provider;
    public MapFragmentCallback options;
    public boolean enabled;
}
