package app.prompts;

import app.restaurant.details.CartCheckoutCoroutine;

import com.calteza.model.product.Product;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;

import functions.Provider;

import kotlin.Unit;

/**
 * The yes button of the "clear the other restaurant's cart" popup (kind 1): empties the cart and
 * then adds the product, in the view model's scope.
 */
public final class ClearCartAction implements Provider<Unit> {
    public final RestaurantDetailsViewModel model;
    public final Restaurant restaurant;
    public final Product product;
    public final int kind;

    public ClearCartAction(RestaurantDetailsViewModel model, Restaurant restaurant, Product product, int kind) {
        this.model = model;
        this.restaurant = restaurant;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        g8.g1_2.r(o5.a_2.u(model), null, 0, new CartCheckoutCoroutine(model, product, restaurant, null), 3);
        return Unit.INSTANCE;
    }
}
