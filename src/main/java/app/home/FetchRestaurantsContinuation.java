/*
 * Continuation object for HomeViewModel.buildItems: it keeps the resumed result and the state
 * label, and re-enters buildItems with itself when resumed.
 */
package app.home;

import com.calteza.ui.home.HomeViewModel;

public final class FetchRestaurantsContinuation extends zd.c_2 {
    public Object result;
    public int label;
    /**
     * pendingModel and flag hold values that buildItems saves across a suspension.
     */
    public HomeViewModel pendingModel;
    public boolean flag;
    public final HomeViewModel model;

    public FetchRestaurantsContinuation(HomeViewModel homeViewModel, xd.e_2 continuation) {
        super(continuation);
        this.model = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Mark the continuation as resumed before re-entering the state machine.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.buildItems(this.model, this);
    }
}
