/*
 * Forwards a button click to the held cart fragment's view model as a fixed singleton event chosen
 * by kind.
 */
package app.cart;

import android.view.View;

import com.calteza.ui.cart.CartFragment;

import util.v_2;

/**
 * Kind 0 sends ClearCartAction. Every other kind sends ApplyCouponAction. CartFragmentObserver
 * attaches kind 0 to the restaurant button; the confirm button has kind 1.
 */
public final class CartClickListener implements View.OnClickListener {

    public final CartFragment fragment;
    public final int kind;

    public CartClickListener(CartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CartFragment cartFragment = this.fragment;
        // getViewModel() is called on each click rather than captured in the constructor, so the
        // event goes to whatever view model the fragment returns at that moment.
        switch (kind) {
            case 0:
                int value = CartFragment.defaultValue;
                v_2.q(cartFragment, "this$0");
                cartFragment.getViewModel().handleEvent(ClearCartAction.instance);
                return;
            default:
                v_2.q(cartFragment, "this$0");
                int value2 = CartFragment.defaultValue;
                cartFragment.getViewModel().handleEvent(ApplyCouponAction.instance);
                return;
        }
    }

}
