/*
 * Zero-argument callback bound to a ProductViewModel. Its index, fixed at construction, picks
 * either a navigation event or a reload. get runs onClick and returns Unit for every index.
 */
package app.product.coroutines;

import com.calteza.ui.product.ProductViewModel;

import auth.AuthMode;
import collection.Lambda;
import common.CoroutineKt;
import app.core.util.Unit;
import functions.Provider;
import lifecycle.AuthRepository;
import app.action.MainDestination;
import app.action.MainScreen;
import screens.ScreenType;

public final class ProductViewModelAction extends Lambda implements Provider {
    public final int index;
    public final ProductViewModel viewModel;

    public ProductViewModelAction(ProductViewModel productViewModel, int id) {
        super(0);
        this.index = id;
        this.viewModel = productViewModel;
    }

    // index picks the action this callback performs.
    public final void onClick() {
        ProductViewModel viewModel = this.viewModel;
        switch (this.index) {
            // Indexes 0 and 1 post a MainDestination for sign-in or for registration to the view
            // model's events.
            case 0:
                viewModel.events.setValue(new MainDestination(AuthMode.SIGN_IN));
                break;
            case 1:
                viewModel.events.setValue(new MainDestination(AuthMode.REGISTER));
                break;
            case 2:
                // Index 2 posts a MainScreen for the LOOKUP screen type, passing 6.
                viewModel.events.setValue(new MainScreen(ScreenType.LOOKUP, 6));
                break;
            default:
                viewModel.getClass();
                // Any other index launches a new ProductLoader coroutine in the view model's scope
                // instead of posting an event.
                CoroutineKt.launch(AuthRepository.getViewModelScope(viewModel), null, 0, new ProductLoader(viewModel, null), 3);
                break;
        }
    }

    @Override
    public final Object get() {
        // Each branch runs the same onClick and returns Unit, so the result does not depend on
        // index.
        switch (this.index) {
            case 0:
                onClick();
                return Unit.INSTANCE;
            case 1:
                onClick();
                return Unit.INSTANCE;
            case 2:
                onClick();
                return Unit.INSTANCE;
            default:
                onClick();
                return Unit.INSTANCE;
        }
    }
}
