package app.restaurant.details;

/** What the restaurant details screens send to RestaurantDetailsViewModel (handleIntent/onEvent). */
public interface UiEvent {
}
