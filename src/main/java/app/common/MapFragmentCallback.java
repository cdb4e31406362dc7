package app.common;

/**
 * The map's on-ready receiver (LocationRequestData.options): once the map is ready, the screen
 * starts its first reverse geocode at the opening position.
 */
public interface MapFragmentCallback extends MapReadyListener {
}
