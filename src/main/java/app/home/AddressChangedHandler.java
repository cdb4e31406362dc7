/*
 * Coroutine step run for each emitted Address: it resets the home view model's state and then
 * starts a new restaurant fetch. The address itself is never read, so every emission triggers the
 * same reset and reload.
 */
package app.home;

import com.calteza.model.address.Address;
import com.calteza.ui.home.HomeViewModel;
import coroutines.CoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AddressChangedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public AddressChangedHandler(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted address is not stored; only the view model is carried into the new instance.
        return new AddressChangedHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body at once; the body never suspends, so
        // it returns Unit.
        return ((AddressChangedHandler) create((Address) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        viewModel.clearState();
        viewModel.fetchRestaurants();
        return Unit.INSTANCE;
    }
}
