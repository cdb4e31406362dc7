package app.order.item

import com.calteza.model.order.Order
import functions.ActionFunction

// Row model of item_order_list (RatedOrderBinding): one past order with its card, rate and
// reorder handlers. The Java binding reads the fields under its own names (order, onCardClick,
// onButtonClick = rate, onSecondButtonClick = reorder).
data class RatedOrderModel(
    val state: Order,
    val display: OrderDisplayMode,
    val onClick: ActionFunction<Any?, Any?>? = null,
    val onRateBtnClick: ActionFunction<Any?, Any?>? = null,
    val onReorderClick: ActionFunction<Any?, Any?>? = null,
    val onReportBtnClick: ActionFunction<Any?, Any?>? = null
) {
    @JvmField val order: Order = state
    @JvmField val onCardClick: ActionFunction<Any?, Any?>? = onClick
    @JvmField val onButtonClick: ActionFunction<Any?, Any?>? = onRateBtnClick
    @JvmField val onSecondButtonClick: ActionFunction<Any?, Any?>? = onReorderClick
    // Order-list rows lie flat with bottom padding; dashboard cards keep their elevation.
    @JvmField val rated: Boolean = display == OrderDisplayMode.OrderList
    @JvmField val rateEnabled: Boolean = true

    companion object {
        // The Java form of copy(state = order) (the other arguments kept, mask 62).
        @JvmStatic
        fun copy(item: RatedOrderModel, order: Order, mask: Int): RatedOrderModel = item.copy(state = order)
    }
}
