/*
 * Coroutine block that applies an ActionMenuState to the main activity's options menu each time it
 * receives a state. The clear-cart item is visible only for SHOW_CLEAR_CART. The cart item is
 * shown, with its badge set to the item count, only for SHOW_CART with a non-null count, and it is
 * hidden otherwise. invoke creates a fresh copy that holds the state and runs invokeSuspend on it
 * at once, without suspending.
 */
package app.ui.navigation;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.common.ActionMenuState;
import app.ui.common.CartMenuState;

import com.calteza.donersepeti.R;
import com.calteza.model.ActionMenu$Cart$State;
import com.calteza.ui.main.MainActivity;

public final class CartMenuUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state stored by create; invokeSuspend casts it to ActionMenuState.
     */
    public Object state;
    public final MainActivity activity;

    public CartMenuUpdater(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        CartMenuUpdater updater = new CartMenuUpdater(this.activity, continuation);
        updater.state = state;
        return updater;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        CartMenuUpdater updater = (CartMenuUpdater) this.create((ActionMenuState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActionMenuState menuState = (ActionMenuState) this.state;
        MainActivity activity = this.activity;
        Menu menu = activity.menu;
        TextView badgeView = null;
        MenuItem cartItem = null;
        MenuItem clearCartItem;
        // The activity's menu may still be null, so every lookup tolerates both a null menu and a
        // missing item, and skips the change in that case.
        if (menu != null) {
            clearCartItem = menu.findItem(R.id.action_clear_cart);
        } else {
            clearCartItem = null;
        }

        if (clearCartItem != null) {
            clearCartItem.setVisible(menuState.cart.state == ActionMenu$Cart$State.SHOW_CLEAR_CART);
        }

        CartMenuState cart = menuState.cart;
        // Both conditions must hold. For example, SHOW_CART with count 3 shows the icon with badge
        // "3", while SHOW_CART with a null count goes to the else branch and hides it.
        if (cart.state == ActionMenu$Cart$State.SHOW_CART && cart.itemCount != null) {
            Menu cartMenu = activity.menu;
            if (cartMenu != null) {
                MenuItem visibleCartItem = cartMenu.findItem(R.id.action_cart);
                if (visibleCartItem != null) {
                    visibleCartItem.setVisible(true);
                    View actionView = visibleCartItem.getActionView();
                    if (actionView != null) {
                        // The badge is looked up inside the cart item's action view. If the view
                        // or the badge is absent, the item is still made visible, just without a
                        // count.
                        badgeView = (TextView) actionView.findViewById(R.id.badge_text);
                    }
                    if (badgeView != null) {
                        badgeView.setText(String.valueOf(menuState.cart.itemCount));
                    }
                }
            }
        } else {
            // Reached for SHOW_CLEAR_CART, any other state, and SHOW_CART with a null count.
            Menu cartMenu = activity.menu;
            if (cartMenu != null) {
                cartItem = cartMenu.findItem(R.id.action_cart);
            }

            if (cartItem != null) {
                cartItem.setVisible(false);
            }
        }

        return Unit.INSTANCE;
    }
}
