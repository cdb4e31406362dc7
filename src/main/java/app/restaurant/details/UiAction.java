package app.restaurant.details;

/** One-shot actions RestaurantDetailsViewModel sends to its screens (listEvents). */
public abstract class UiAction {
}
