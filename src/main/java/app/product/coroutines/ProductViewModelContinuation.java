/*
 * Holds continuation state for ProductViewModel.restoreCartProduct. The fields keep the view
 * model, a saved state and the label across suspensions. invokeSuspend re-enters
 * restoreCartProduct with this object when the awaited value arrives.
 */
package app.product.coroutines;

import com.calteza.ui.product.ProductViewModel;

import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class ProductViewModelContinuation extends ContinuationImpl {
    public ProductViewModel viewModel;
    public Object savedState;
    public Object result;
    public int label;
    public final ProductViewModel model;

    public ProductViewModelContinuation(ProductViewModel productViewModel, Continuation continuation) {
        super(continuation);
        this.model = productViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value so restoreCartProduct can read it once it is re-entered.
        this.result = result;
        // The sign bit tells restoreCartProduct to resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return ProductViewModel.restoreCartProduct(this.model, null, this);
    }
}
