/*
 * Coroutine body that applies socket order-status messages to the view model's restaurantItems
 * state flow. invoke builds a fresh instance through create that holds the message, then runs
 * invokeSuspend at once. Any message that is not a SocketMessage$OrderStatus is ignored. For an
 * OrderStatus message, the current list is rebuilt item by item and the new list is written back
 * to the flow.
 */
package app.home;

import action.SocketMessage;
import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.ActionFunction;
import functions.ActionFunction2;
import app.order.item.OrderItem;
import result.CoroutineKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import suspension.CoroutineSingletons;
import collections.CollectionSizeKt;
import com.calteza.model.SocketMessage$OrderStatus;
import com.calteza.model.order.Order;
import com.calteza.ui.home.HomeViewModel;
import util.Intrinsics;

import java.util.ArrayList;

public final class OrderStatusUpdater extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * Holds the SocketMessage given to create; invokeSuspend casts it back.
     */
    public Object status;
    public final HomeViewModel viewModel;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final OrderStatusUpdater orderstatusupdater = new OrderStatusUpdater(viewModel, completion);
        orderstatusupdater.status = value;
        return orderstatusupdater;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        SocketMessage event = (SocketMessage) o;
        Continuation continuation = (Continuation) o2;
        final OrderStatusUpdater orderstatusupdater = (OrderStatusUpdater) create(event, continuation);
        Unit unit = Unit.instance;
        orderstatusupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        SocketMessage event = (SocketMessage)status;
        // Other message types fall through with no change to the flow.
        if(event instanceof SocketMessage$OrderStatus) {
            SocketMessage$OrderStatus socketmessage_orderstatus = (SocketMessage$OrderStatus)event;
            int orderId = socketmessage_orderstatus.orderId;
            MutableStateFlow mutablestateflow = this.viewModel.getRestaurantItems();
            Iterable iterable = (Iterable)mutablestateflow.getValue();
            // Sized to the current list, so the result has one entry per old item, in the same
            // order.
            ArrayList arraylist = new ArrayList(CollectionSizeKt.sizeOf(iterable));
            // Every item is rebuilt, not only the one that matches, and each rebuilt item is built
            // from its own current order.
            for(Object item : iterable) {
                OrderItem orderitem = (OrderItem)item;
                Order current = orderitem.order;
                // Only the matching order takes the new state; the rest keep their own.
                Order order = Order.copy(current, current.id == orderId ? socketmessage_orderstatus.state : current.state, null, null, 65471);
                ActionFunction function1 = orderitem.onClick;
                // onClick is carried into the new item and must be non-null; the rate and report
                // handlers are passed through as they are.
                Intrinsics.checkParameter(function1, "onClick");
                OrderItem orderitem1 = new OrderItem(order, function1, orderitem.onRateBtnClick, orderitem.onReportBtnClick);
                arraylist.add(orderitem1);
            }
            // Written back even when no item's id matched orderId.
            mutablestateflow.setValue(arraylist);
        }
        return Unit.instance;
    }

    public OrderStatusUpdater(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
