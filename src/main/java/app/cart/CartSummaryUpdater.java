/*
 * Reacts to each new CartData by refreshing the cart screen's view model. It records the
 * restaurant and starts CartProductsLoader to rebuild the product lines. It then computes the cart
 * warnings, loads the cart items and builds the price outline with sorted discounts. create stores
 * the incoming CartData in input, and invoke runs invokeSuspend on that new instance at once, so
 * input is set before it is read. All work happens in one pass without suspending.
 */
package app.cart;

import app.async.CoroutineKt;
import app.ui.coordinator.SortComparator;
import checkout.CartData;
import app.order.item.CartWarning;
import app.order.item.CashbackMinPriceWarning;
import app.order.item.FirstOrderDiscountWarning;
import app.order.item.FreeDeliveryWarning;
import app.order.item.RestaurantMinCartWarning;
import app.ordersummary.OutlineData;
import app.repository.AuthRepository;


import com.calteza.model.Discount;
import com.calteza.model.cart.Cart;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.cart.CartViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.Checks;

public final class CartSummaryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CartData passed to create. It stays null on an instance made directly by the
     * constructor, so invokeSuspend reads it only on the copy returned by create.
     */
    public Object input;
    public final CartViewModel viewModel;

    public CartSummaryUpdater(CartViewModel viewmodel, Continuation continuation) {
        super(2, continuation);
        viewModel = viewmodel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CartSummaryUpdater cartsummaryupdater = new CartSummaryUpdater(viewModel, continuation);
        cartsummaryupdater.input = value;
        return cartsummaryupdater;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        CartSummaryUpdater cartsummaryupdater = (CartSummaryUpdater) create((CartData) data, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cartsummaryupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartSummaryUpdater cartsummaryupdater = this;

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(result);

        CartData data = (CartData) cartsummaryupdater.input;

        CartViewModel viewmodel = cartsummaryupdater.viewModel;
        viewmodel.restaurantState.i(data.restaurant);
        CoroutineScope scope = AuthRepository.viewModelScope(viewmodel);
        // CartProductsLoader is launched in the view model's scope with this data's cart. The
        // warnings below are computed without waiting for it.
        CoroutineKt.launch(scope, null, 0, new CartProductsLoader(viewmodel, data.cart, null), 3);

        // Warnings are appended in a fixed order: minimum cart, first-order discount, the cart's
        // own message, free delivery, then cashback.
        List warnings = new ArrayList();

        Restaurant restaurant = data.restaurant;
        Cart cart = data.cart;

        // deliveryTime holds restaurant.minimumOrder as an int, and intValue drops any fraction,
        // so 49.90 becomes 49.
        Integer deliveryTime = restaurant.minimumOrder != null ? restaurant.minimumOrder.intValue() : null;
        // The minimum-cart threshold is the restaurant's minimum order, and null counts as 0.
        int minCart = deliveryTime != null ? deliveryTime.intValue() : 0;

        BigDecimal minCartPrice = new BigDecimal(minCart);

        BigDecimal totalPrice = cart.totalAmount;

        // A negative difference means the cart is below the minimum, and its absolute value is the
        // amount still missing. For example, a total of 35 against a minimum of 50 gives -15, so
        // the warning carries 50 and 15. An equal or larger total adds nothing.
        BigDecimal minCartWarning = totalPrice.subtract(minCartPrice);

        if (minCartWarning.compareTo(BigDecimal.ZERO) < 0) {
            minCartWarning = minCartWarning.abs();
            Checks.checkNotNullExpressionValue(minCartWarning, "abs(...)");
            warnings.add(new RestaurantMinCartWarning(minCartPrice, minCartWarning));
        }

        Discount firstOrderDiscount = restaurant.getFirstOrderDiscount();

        if (firstOrderDiscount != null) {
            Integer percentageInt = firstOrderDiscount.percentage;
            // The threshold here is the discount's percentage used directly as an amount, with
            // null counted as 0. For example, percentage 100 with a total of 70 gives a warning
            // carrying the discount price, 100 and 30.
            int percentage = percentageInt != null ? percentageInt.intValue() : 0;

            BigDecimal firstOrderMinWarning = new BigDecimal(percentage);

            BigDecimal firstOrderWarning = totalPrice.subtract(firstOrderMinWarning);

            if (firstOrderWarning.compareTo(BigDecimal.ZERO) < 0) {
                // A missing discount price is shown as zero; it does not suppress the warning.
                BigDecimal price = firstOrderDiscount.price;
                if (price == null) {
                    price = BigDecimal.ZERO;
                }

                Checks.checkNotNull(price);

                firstOrderWarning = firstOrderWarning.abs();

                Checks.checkNotNullExpressionValue(firstOrderWarning, "abs(...)");
                warnings.add(new FirstOrderDiscountWarning(price, firstOrderMinWarning, firstOrderWarning));
            }
        }

        String warningMessage = cart.warningMessage;

        if (warningMessage != null) {
            // The cart's warningMessage is passed through unchanged whenever it is present.
            warnings.add(new CartWarning(warningMessage));
        }

        BigDecimal deliveryFee = cart.deliveryFee;

        // The free-delivery threshold is read from restaurant.reviewCount. A null or non-positive
        // value, or a delivery fee that is not above zero, skips this warning.
        Number freeDeliveryNumber = restaurant.reviewCount;

        if (freeDeliveryNumber != null) {
            int freeDelivery = freeDeliveryNumber.intValue();

            if (freeDelivery > 0 && deliveryFee.compareTo(BigDecimal.ZERO) > 0) {
                // The delivery fee is taken out of the total before comparing. For example, a
                // total of 95 with a fee of 10 and a threshold of 100 leaves 85, so 15 remains.
                BigDecimal totalPriceWithoutDelivery = totalPrice.subtract(deliveryFee);

                if (totalPriceWithoutDelivery.compareTo(new BigDecimal(freeDelivery)) < 0) {
                    BigDecimal remaining = new BigDecimal(freeDelivery).subtract(totalPriceWithoutDelivery);
                    Checks.checkNotNullExpressionValue(remaining, "subtract(...)");
                    warnings.add(new FreeDeliveryWarning(remaining));
                }
            }
        }

        // minimumOrder here holds restaurant.cashbackMinPrice; the restaurant's own minimumOrder
        // is read separately as minOrder just below.
        BigDecimal minimumOrder = restaurant.cashbackMinPrice;

        if (minimumOrder != null) {
            BigDecimal minOrder = restaurant.minimumOrder;

            if (minOrder == null) {
                minOrder = BigDecimal.ZERO;
            }

            // The cashback warning requires minimumOrder above zero (null counts as zero) and
            // the cashback minimum above the total. For example, 200 against 160 carries 40.
            if (minOrder.compareTo(BigDecimal.ZERO) > 0 && minimumOrder.compareTo(totalPrice) > 0) {
                BigDecimal remaining = minimumOrder.subtract(totalPrice);

                Checks.checkNotNullExpressionValue(remaining, "subtract(...)");

                warnings.add(new CashbackMinPriceWarning(minimumOrder, remaining));
            }
        }

        // The finished warnings list is handed to productsState, and it is empty when no check
        // fired.
        viewmodel.productsState.i(warnings);

        CoroutineScope summaryScope = AuthRepository.viewModelScope(viewmodel);
        CartItemsLoadCoroutineKt.loadCartItems(viewmodel, cart);

        // Discounts come from the data itself and are sorted with SortComparator(7) before they go
        // into the outline.
        List discounts = data.buildDiscounts();
        List sortedDiscounts = kotlin.collections.CollectionsKt.sortedWith(discounts, new SortComparator(7));

        BigDecimal subTotal = cart.amount;
        // The outline pairs the sorted discounts with cart.amount as the subtotal,
        // cart.totalAmount as the total, and the delivery fee. It is handed to errorState.
        OutlineData value = new OutlineData(sortedDiscounts, subTotal, totalPrice, deliveryFee);
        viewmodel.errorState.i(value);

        return Unit.INSTANCE;
    }
}
