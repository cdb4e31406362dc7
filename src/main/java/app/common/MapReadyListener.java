package app.common;

/**
 * The map's on-ready receiver under the name the map-ready stub reads (LocationRequestData.options).
 */
public interface MapReadyListener {
}
