/*
 * Continuation state for MainActivityViewModel.loadCart. Resuming it stores the incoming result
 * and calls loadCart again, passing this same object.
 */
package app.ui.navigation;

import app.core.continuation.Continuation;
import app.core.coroutines.ContinuationImpl;

import com.calteza.ui.main.MainActivityViewModel;

public final class ViewModelContinuation extends ContinuationImpl {
    public MainActivityViewModel viewModel;
    public Object result;
    public int label;
    public final MainActivityViewModel model;

    public ViewModelContinuation(MainActivityViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, before this continuation is
        // handed back to loadCart.
        this.label |= Integer.MIN_VALUE;
        return MainActivityViewModel.loadCart(this.model, this);
    }
}
