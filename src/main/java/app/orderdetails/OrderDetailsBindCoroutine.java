/*
 * Fills the order details screen from one Order each time a new order arrives. create stores the
 * order on a fresh instance, and invoke runs invokeSuspend at once. That run makes the scroll view
 * visible and then sets date, address, restaurant, payment, amounts, state text and graphic, call
 * button, note, rating block and footer buttons in turn. Fields whose source value is null are
 * left as they were, so a later order can show values from an earlier one.
 */
package app.orderdetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.OrderDetailsBinding;
import app.utils.AppUtils;
import app.core.util.Unit;

import com.airbnb.lottie.LottieAnimationView;
import com.calteza.donersepeti.R;
import com.calteza.model.PaymentType;
import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;
import com.calteza.model.order.Order;
import com.calteza.model.order.OrderRating;
import com.calteza.model.order.OrderState;
import com.calteza.model.restaurant.RateState;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.order.details.OrderDetailsFragment;
import com.calteza.ui.views.AppImageView;

import formatting.FormatUtils;

import functions.ActionFunction2;

import coroutine.CoroutineKt;

import clicks.ClickAction;

import util.Intrinsics;

import xd.Continuation2;

import intrinsics.CoroutineSingletons;

import pricing.PriceFormatter;

import suspending.SuspendLambda;

import java.util.Locale;

public final class OrderDetailsBindCoroutine extends SuspendLambda implements ActionFunction2 {
    public final OrderDetailsFragment fragment;
    public Object order;

    public OrderDetailsBindCoroutine(OrderDetailsFragment orderDetailsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        OrderDetailsBindCoroutine orderDetailsBindCoroutine = new OrderDetailsBindCoroutine(this.fragment, continuation);
        orderDetailsBindCoroutine.order = obj;
        return orderDetailsBindCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OrderDetailsBindCoroutine orderDetailsBindCoroutine = (OrderDetailsBindCoroutine) create((Order) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        orderDetailsBindCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        Order order = (Order) this.order;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        OrderDetailsBinding orderDetailsBinding = orderDetailsFragment.binding;
        // The fragment's binding must exist, so this may only run while the view is alive.
        Intrinsics.checkNotNull(orderDetailsBinding);
        View view = orderDetailsBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(view, "scrollView");
        // 0 is View.VISIBLE; the content stays hidden until the first order is bound.
        view.setVisibility(0);
        String formatDateTime = AppUtils.formatDateTime(order.createdAt);
        orderDetailsBinding.date.setText(formatDateTime);
        Address address = order.address;
        // With no address, the address text and icon keep their previous contents.
        if (address != null) {
            String formatFullAddress = address.formatFullAddress();
            orderDetailsBinding.address.setText(formatFullAddress);
            AddressType addressType = address.type;
            // A null address type sets resource 0, which clears the icon.
            orderDetailsBinding.addressIcon.setImageResource(addressType != null ? addressType.getIcon() : 0);
        }
        Restaurant restaurant = order.restaurant;
        // restaurant is dereferenced without a null check, so the bound order must carry one.
        String str = restaurant.title;
        TextView textView = orderDetailsBinding.restaurantName;
        textView.setText(str);
        OrderState orderState = order.state;
        PaymentType paymentType = order.paymentType;
        if (paymentType != null) {
            AppImageView appImageView = orderDetailsBinding.paymentTypeImage;
            Intrinsics.checkNotNullExpressionValue(appImageView, "paymentTypeImage");
            AppUtils.loadImage(appImageView, paymentType.icon);
            orderDetailsBinding.paymentTypeText.setText(paymentType.title);
            // Shows the paid label for the "onlinecard" payment tag or for any delivered order. In
            // other cases the status text is not touched.
            if (Intrinsics.areEqual(paymentType.tag, "onlinecard") || orderState == OrderState.DELIVERED) {
                orderDetailsBinding.paymentStatus.setText(R.string.order_details_payed_amount);
            }
        }
        // Subtotal comes from baseAmount and total from amount, each formatted by
        // AppUtils.formatCurrency.
        String formatCurrency = AppUtils.formatCurrency(order.baseAmount);
        TextView textView2 = orderDetailsBinding.subtotal;
        textView2.setText(formatCurrency);
        String formatCurrency2 = AppUtils.formatCurrency(order.amount);
        TextView textView3 = orderDetailsBinding.total;
        textView3.setText(formatCurrency2);
        OrderState orderState2 = OrderState.ON_DELIVERY;
        TextView textView4 = orderDetailsBinding.stateText;
        // While on delivery or preparing, the state text shows an estimate built from
        // restaurant.deliveryTime, or "30-45" when that is null, plus the creation time. Every
        // other state shows its title.
        if (orderState == orderState2 || orderState == OrderState.PREPARING) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String string = orderDetailsFragment.requireContext().getString(R.string.order_list_eta);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Object[] objArr = new Object[1];
            String str2 = restaurant.deliveryTime != null ? String.valueOf(restaurant.deliveryTime) : null;
            if (str2 == null) {
                str2 = "30-45";
            }
            // The ETA resource has one placeholder, filled with the estimate and formatted under
            // the device's default locale.
            objArr[0] = PriceFormatter.formatEstimatedTime(str2, order.createdAt);
            textView4.setText(FormatUtils.format(objArr, 1, locale, string, "format(...)"));
        } else {
            textView4.setText(orderState.getTitle());
        }
        Integer anim = orderState.getAnim();
        AppCompatImageView appCompatImageView = orderDetailsBinding.stateImage;
        LottieAnimationView lottieAnimationView = orderDetailsBinding.stateAnim;
        // An animation wins over an icon: the static image is hidden (8 is View.GONE) and the
        // animation plays.
        if (anim != null) {
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "stateImage");
            appCompatImageView.setVisibility(8);
            lottieAnimationView.setAnimation(orderState.getAnim().intValue());
            lottieAnimationView.playAnimation();
        } else {
            Integer icon = orderState.getIcon();
            // With neither an animation nor an icon, both views keep their previous visibility and
            // content.
            if (icon != null) {
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "stateAnim");
                lottieAnimationView.setVisibility(8);
                appCompatImageView.setImageResource(orderState.getIcon().intValue());
            }
        }
        View buttonView = orderDetailsBinding.callButton;
        Intrinsics.checkNotNullExpressionValue(buttonView, "callButton");
        // The button shows only when phone is non-null, but the click listener is attached
        // either way.
        buttonView.setVisibility(restaurant.phone != null ? 0 : 8);
        buttonView.setOnClickListener(new ClickAction(5, order, orderDetailsFragment));
        String str3 = order.note;
        TextView textView5 = orderDetailsBinding.noteText;
        // A null or empty note shows "-" so the row is never blank.
        if (str3 == null || str3.length() == 0) {
            textView5.setText("-");
        } else {
            textView5.setText(str3);
        }
        // The rating block appears only for a RATED order that also has a rating object. Nothing
        // here hides it again.
        if (order.rateState == RateState.RATED) {
            OrderRating orderRating = order.rating;
            if (orderRating != null) {
                View view2 = orderDetailsBinding.ratingLayer;
                Intrinsics.checkNotNullExpressionValue(view2, "ratingLayer");
                view2.setVisibility(0);
                View view3 = orderDetailsBinding.ratingDivider;
                Intrinsics.checkNotNullExpressionValue(view3, "ratingDivider");
                view3.setVisibility(0);
                orderDetailsBinding.ratingView.set(orderRating);
            }
        }
        View buttonView2 = orderDetailsBinding.rateButton;
        Intrinsics.checkNotNullExpressionValue(buttonView2, "rateButton");
        buttonView2.setVisibility(order.canRate() ? 0 : 8);
        View buttonView3 = orderDetailsBinding.reorderButton;
        Intrinsics.checkNotNullExpressionValue(buttonView3, "reorderButton");
        buttonView3.setVisibility(order.isDeliveredFromActive() ? 0 : 8);
        View view4 = orderDetailsBinding.footerLayout;
        Intrinsics.checkNotNullExpressionValue(view4, "footerLayout");
        // This must run after both button visibilities are set, because it reads them back. For
        // example, if canRate() is false and isDeliveredFromActive() is true, the reorder button
        // is visible, so the footer is shown.
        view4.setVisibility(buttonView3.getVisibility() == 0 || buttonView2.getVisibility() == 0 ? 0 : 8);
        return Unit.instance;
    }
}
