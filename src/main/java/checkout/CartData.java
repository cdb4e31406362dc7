/*
 * Bundles a cart with its restaurant, its order summary and optional payment choices, and derives
 * the discount list to show for it. buildDiscounts sums the cart's own discounts. When the cart
 * amount minus that sum still exceeds the total amount, it puts a synthesized restaurant discount
 * covering the gap in front. equals, hashCode, toString and the mask-driven copy give the class
 * value semantics over all six fields.
 */
package checkout;

import com.calteza.model.Discount;
import com.calteza.model.DiscountType;
import com.calteza.model.PaymentType;
import com.calteza.model.cart.Cart;
import com.calteza.model.payment.PaymentCustomerState;
import com.calteza.model.restaurant.Restaurant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ordersummary.OrderData;

import app.result.PaymentCard;

import util.Intrinsics;

public final class CartData {
    public final Cart cart;
    public final Restaurant restaurant;
    public final OrderData order;
    public final PaymentType paymentType;
    public final PaymentCard paymentCard;
    public final PaymentCustomerState customerState;

    /**
     * Payment type, card and customer state start as null, and copy can fill them in later.
     */
    public CartData(Cart cart, Restaurant restaurant, OrderData orderData) {
        this(cart, restaurant, orderData, null, null, null);
    }

    public CartData(
        Cart cart, Restaurant restaurant, OrderData orderData, PaymentType paymentType,
        PaymentCard paymentCard, PaymentCustomerState customerState
    ) {
        // Only cart and restaurant are checked, so order and the payment fields may be null here.
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        this.cart = cart;
        this.restaurant = restaurant;
        this.order = orderData;
        this.paymentType = paymentType;
        this.paymentCard = paymentCard;
        this.customerState = customerState;
    }

    public final ArrayList buildDiscounts() {
        ArrayList arrayList = new ArrayList();
        List discounts = this.cart.discounts;
        BigDecimal discountTotal;
        // A null discount list counts as a zero total. Otherwise each price is summed, with a
        // missing price counted as zero.
        if (discounts != null) {
            discountTotal = BigDecimal.valueOf(0L);
            Intrinsics.checkNotNullExpressionValue(discountTotal, "valueOf(...)");
            for (Discount discount : (List<Discount>) discounts) {
                BigDecimal price = discount.price;
                if (price == null) {
                    price = BigDecimal.ZERO;
                }
                Intrinsics.checkNotNull(price);
                discountTotal = discountTotal.add(price);
                Intrinsics.checkNotNullExpressionValue(discountTotal, "add(...)");
            }
        } else {
            discountTotal = BigDecimal.ZERO;
        }
        BigDecimal amount = this.cart.amount;

        BigDecimal totalAmount = this.cart.totalAmount;
        // The gap between the amount minus cart discounts and totalAmount is treated as the
        // restaurant's share. Example: an amount of 50 with cart discounts of 5 and 2 gives 43,
        // and with a totalAmount of 40 the restaurant discount is 3. If the gap is zero or
        // negative, no entry is added.
        if (amount.subtract(discountTotal).compareTo(totalAmount) > 0) {
            DiscountType discountType = DiscountType.RESTAURANT;

            Discount restaurantDiscount = this.restaurant.restaurantDiscount;
            Integer percentage = restaurantDiscount != null ? restaurantDiscount.percentage : null;
            if (percentage == null) {
                // 13 is the percentage used when the restaurant has no discount or its discount
                // has no percentage.
                percentage = 13;
            }
            BigDecimal restaurantDiscountAmount = amount.subtract(discountTotal).subtract(totalAmount);
            arrayList.add(new Discount(discountType, percentage, restaurantDiscountAmount, null));
        }
        // Cart discounts go after the restaurant entry, so when that entry is made it is always
        // first in the result.
        List cartDiscounts = this.cart.discounts;
        if (cartDiscounts != null) {
            arrayList.addAll((Collection) cartDiscounts);
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartData)) {
            return false;
        }
        Cart cart = ((CartData) obj).cart;
        if (!Intrinsics.areEqual(this.cart, cart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restaurant, ((CartData) obj).restaurant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, ((CartData) obj).order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentType, ((CartData) obj).paymentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentCard, ((CartData) obj).paymentCard)) {
            return false;
        }
        // customerState is compared by reference, unlike the other fields, which use areEqual.
        return this.customerState == ((CartData) obj).customerState;
    }

    @Override
    public final int hashCode() {
        // Combines the six field hashes with the multiplier 31, counting each nullable field as 0
        // when it is null.
        int hashCode = this.cart.hashCode() * 31;
        int hashCode2 = (this.restaurant.hashCode() + hashCode) * 31;
        int hashCode3 = ((this.order == null ? 0 : this.order.hashCode()) + hashCode2) * 31;
        PaymentType paymentType = this.paymentType;
        int i = 0;
        int hashCode4 = (hashCode3 + (paymentType == null ? 0 : paymentType.hashCode())) * 31;
        PaymentCard paymentCard = this.paymentCard;
        int hashCode5 = (hashCode4 + (paymentCard == null ? 0 : paymentCard.hashCode())) * 31;
        PaymentCustomerState paymentCustomerState = this.customerState;
        if (paymentCustomerState != null) {
            i = paymentCustomerState.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Each set bit in i keeps that field from cartData instead of the argument: 1 cart, 4 order, 8
     * paymentType, 16 paymentCard, 32 customerState. The restaurant is always taken from cartData.
     * Example: i = 33 keeps cart and customerState and uses the other arguments.
     */
    public static CartData copy(
        CartData cartData, Cart cart, OrderData orderData, PaymentType paymentType, PaymentCard paymentCard, PaymentCustomerState paymentCustomerState, int i
    ) {
        if ((i & 1) != 0) {
            cart = cartData.cart;
        }
        Restaurant restaurant = cartData.restaurant;
        if ((i & 4) != 0) {
            orderData = cartData.order;
        }
        if ((i & 8) != 0) {
            paymentType = cartData.paymentType;
        }
        if ((i & 16) != 0) {
            paymentCard = cartData.paymentCard;
        }
        if ((i & 32) != 0) {
            paymentCustomerState = cartData.customerState;
        }
        Intrinsics.checkNotNullParameter(cart, "cart");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        // Unlike the constructor, copy throws when the resulting order is null.
        Intrinsics.checkNotNullParameter(orderData, "order");
        return new CartData(cart, restaurant, orderData, paymentType, paymentCard, paymentCustomerState);
    }

    @Override
    public final String toString() {
        return "CartData(cart=" + this.cart + ", restaurant=" + this.restaurant + ", order=" + this.order + ", paymentType=" + this.paymentType + ", paymentCard=" + this.paymentCard + ", customerState=" + this.customerState + ")";
    }
}
