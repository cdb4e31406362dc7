/*
 * One-argument callback whose index, fixed at construction, picks which ProductFragment reaction
 * runs. Every branch returns Unit. ProductUiUpdate creates it with index 2 and sets it as the
 * quantity spinner's listener.
 */
package app.product.coroutines;

import com.calteza.model.product.Option;
import com.calteza.ui.product.ProductFragment;

import java.util.List;

import collection.Lambda;
import kotlin.Unit;
import functions.ActionFunction;

public final class ProductOptionCallback extends Lambda implements ActionFunction {
    public final int index;
    public final ProductFragment fragment;

    public ProductOptionCallback(ProductFragment fragment, int id) {
        super(1);
        this.index = id;
        this.fragment = fragment;
    }

    // index picks the callback: option picked, options list update, or quantity spinner step.
    @Override
    public final Object invoke(Object obj) {
        ProductFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                Option option = (Option) obj;
                int initialState = ProductFragment.INITIAL_STATE;
                // Index 0 sends the picked option to the view model, wrapped in
                // GetOptionFromBackStack.
                fragment.getViewModel().dispatch(new GetOptionFromBackStack(option));
                break;
            }
            case 1: {
                List options = (List) obj;
                fragment.optionsAdapter.submitList(options);
                // Index 1 calls notifyDataSetChanged after submitList, so the adapter is told to
                // rebind all of its rows.
                fragment.optionsAdapter.notifyDataSetChanged();
                break;
            }
            // Any index other than 0 or 1 treats the argument as a Number. A value of -1
            // dispatches the sign-in prompt, 1 dispatches the register prompt, and any other
            // value, such as 0, does nothing.
            default:
                switch (((Number) obj).intValue()) {
                    case -1: {
                        int initialState = ProductFragment.INITIAL_STATE;
                        fragment.getViewModel().dispatch(ShowSignInPrompt.INSTANCE);
                        break;
                    }
                    case 1: {
                        int initialState = ProductFragment.INITIAL_STATE;
                        fragment.getViewModel().dispatch(ShowRegisterPrompt.INSTANCE);
                        break;
                    }
                }
        }
        return Unit.INSTANCE;
    }
}
