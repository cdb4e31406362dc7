/*
 * No-argument callback whose id picks a view model action. Id 0 starts a new LoadSummaryCoroutine
 * for the view model, ids 1 to 3 all send IdleState on eventChannel, and any other id sends
 * FallbackEvent. b() calls dispatch for every id and returns Unit.
 */
package app.ordersummary;

import com.calteza.ui.order.summary.OrderSummaryViewModel;

import action.FallbackEvent;
import app.action.IdleState;

public final class ReloadLambda extends ge.j_2 implements fe.a_2 {
    public final int id;
    public final OrderSummaryViewModel viewModel;

    public ReloadLambda(OrderSummaryViewModel orderSummaryViewModel, int i) {
        super(0);
        this.id = i;
        this.viewModel = orderSummaryViewModel;
    }

    public final void dispatch() {
        int i = this.id;
        OrderSummaryViewModel orderSummaryViewModel = this.viewModel;
        IdleState idleState = IdleState.INSTANCE;
        switch (i) {
            case 0:
                // getClass() throws at once if the view model is null, before anything is
                // launched.
                orderSummaryViewModel.getClass();
                g8.g1_2.r(o5.a_2.u(orderSummaryViewModel), null, 0, new LoadSummaryCoroutine(orderSummaryViewModel, null), 3);
                break;
            case 1:
                // Ids 1, 2 and 3 have identical effects, so callers can use any of them for an
                // idle event.
                orderSummaryViewModel.eventChannel.n(idleState);
                break;
            case 2:
                orderSummaryViewModel.eventChannel.n(idleState);
                break;
            case 3:
                orderSummaryViewModel.eventChannel.n(idleState);
                break;
            default:
                orderSummaryViewModel.eventChannel.n(FallbackEvent.INSTANCE);
                break;
        }
    }

    @Override
    public final Object b() {
        Object unit = td.k_2.a;
        // Every case only calls dispatch, which does the branching by id.
        switch (this.id) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
