/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.home;

public interface Marker {
}
