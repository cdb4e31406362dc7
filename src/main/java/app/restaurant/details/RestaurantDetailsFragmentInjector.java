package app.restaurant.details;

/** Marks the fragment component as able to inject its fragment. */
public interface RestaurantDetailsFragmentInjector {
}
