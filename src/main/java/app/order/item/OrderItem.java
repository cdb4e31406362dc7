/*
 * Wraps an order for list display together with three click callbacks. The constructor computes
 * the order state, a formatted creation time and an estimated delivery range once, so rendering
 * code reads ready-made values. Equality and hashing use only the order and the callbacks; the
 * derived fields are computed from the order and are not compared.
 */
package app.order.item;

import com.calteza.model.order.Order;
import com.calteza.model.order.OrderState;

import functions.ActionFunction;

import java.util.Date;

import util.Checks;

import app.utils.AppUtils;

import pricing.PriceFormatter;

public final class OrderItem {

    public final Order order;
    public final ActionFunction onClick;
    public final ActionFunction onRateBtnClick;
    public final ActionFunction onReportBtnClick;
    public final OrderState state;
    public final String formattedDate;
    public final String deliveryRange;

    public OrderItem(
            Order order,
            ActionFunction onClick,
            ActionFunction onRateBtnClick,
            ActionFunction onReportBtnClick
    ) {
        // Only order is checked for null; the three callbacks are stored as given.
        Checks.checkNotNullParameter(order, "order");
        this.order = order;
        this.onClick = onClick;
        this.onRateBtnClick = onRateBtnClick;
        this.onReportBtnClick = onReportBtnClick;
        this.state = order.state;
        // The same creation time feeds both the formatted date and the delivery estimate.
        Date createdAt = order.createdAt;
        String formattedDate = AppUtils.formatDateTime(createdAt);
        this.formattedDate = formattedDate;

        // Falls back to a default delivery time range when the restaurant has none
        String tsp = order.restaurant.deliveryTime != null ? String.valueOf(order.restaurant.deliveryTime) : null;
        // For example, a restaurant with no delivery time gives formatEstimatedTime("30-45",
        // createdAt); a set value is first turned into text with String.valueOf.
        String dr = PriceFormatter.formatEstimatedTime(tsp == null ? "30-45" : tsp, createdAt);
        this.deliveryRange = dr;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderItem)) return false;

        OrderItem otherItem = (OrderItem)other;
        if (!Checks.areEqual(order, otherItem.order)) return false;
        if (!Checks.areEqual(onClick, otherItem.onClick)) return false;
        if (!Checks.areEqual(onRateBtnClick, otherItem.onRateBtnClick)) return false;
        if (!Checks.areEqual(onReportBtnClick, otherItem.onReportBtnClick)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four values as equals, with multiplier 31; the rate and report
        // callbacks count as 0 when null.
        int r = order.hashCode();
        r = 31 * r + onClick.hashCode();
        r = 31 * r + ((onRateBtnClick==null)?0:onRateBtnClick.hashCode());
        r = 31 * r + ((onReportBtnClick==null)?0:onReportBtnClick.hashCode());
        return r;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Item(order=");
        sb.append(order);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(", onRateBtnClick=");
        sb.append(onRateBtnClick);
        sb.append(", onReportBtnClick=");
        sb.append(onReportBtnClick);
        sb.append(")");
        return sb.toString();
    }
}
