package actions;

import app.action.RestaurantDetails;

import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.cart.CartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Popup button actions merged into one class, told apart by kind. Kind 5: the cart's minimum-order
 * popup button, which opens the cart's restaurant.
 */
public final class DiscountConfirmAction implements Function0<Unit> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DiscountConfirmAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default:
                ((CartViewModel) owner).eventChannel.n(new RestaurantDetails(((Restaurant) value).id));
                return Unit.INSTANCE;
        }
    }
}
