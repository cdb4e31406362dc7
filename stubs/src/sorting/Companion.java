// Bridge: the empty companion object of the Kotlin enum RestaurantListFilterSort.
package sorting;

public final class Companion {
}
