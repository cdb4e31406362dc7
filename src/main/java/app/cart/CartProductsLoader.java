/*
 * Turns the products of a cart into CartLine rows and passes the list to the view model's
 * cartState. It runs as a coroutine body. create builds a fresh instance carrying the same view
 * model and cart, and invoke runs invokeSuspend on it at once. invokeSuspend does all the work in
 * one pass without suspending. Each line is wired back to CartViewModel through two callback
 * objects, so actions on a line reach the view model.
 */
package app.cart;

import app.async.CoroutineKt;
import app.order.item.CartLine;

import com.calteza.model.cart.Cart;
import com.calteza.model.cart.CartProduct;
import com.calteza.ui.cart.CartViewModel;

import iterables.CollectionSizeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import se.v0_2;

public final class CartProductsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartViewModel viewModel;
    public final Cart cart;

    public CartProductsLoader(CartViewModel cartViewModel, Cart cart, Continuation completion) {
        super(2, completion);
        this.viewModel = cartViewModel;
        this.cart = cart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is not kept; only the captured view model and cart carry over to the
        // new instance.
        CartProductsLoader cartproductsloader = new CartProductsLoader(viewModel, cart, continuation);
        return cartproductsloader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CartProductsLoader cartproductsloader = (CartProductsLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return value is dropped, so invoke always
        // returns Unit.
        cartproductsloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CartProductsLoader cartproductsloader = this;

        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(result);
        CartViewModel cartviewmodel = cartproductsloader.viewModel;
        flow.MutableStateFlow cartState = cartviewmodel.cartState;
        Iterable products = (Iterable) cartproductsloader.cart.products;
        // The capacity comes from collectionSize of the products, and one line is added per
        // product. An empty cart yields an empty list.
        ArrayList lines = new ArrayList(CollectionSizeKt.collectionSize(products));
        for (CartProduct cartProduct : (Iterable<CartProduct>) products) {
            // Each line gets its own callback objects: a ViewModelFunctionReference with id 1, and
            // a CartQuantityOrVideoCallback with id 0, which takes the quantity path and ends in
            // updateCartQuantity.
            CartLine cartLine = new CartLine(
                    cartProduct,
                    new ViewModelFunctionReference(cartviewmodel, 1),
                    new CartQuantityOrVideoCallback(cartviewmodel, 0));
            lines.add(cartLine);
        }
        cartState.i(lines);
        return Unit.INSTANCE;
    }

}
