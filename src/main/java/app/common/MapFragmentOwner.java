package app.common;

/**
 * The map's gesture receiver (LocationRequestData.provider): with one set, the map reports taps,
 * camera moves and camera idles to the screen.
 */
public interface MapFragmentOwner {
}
