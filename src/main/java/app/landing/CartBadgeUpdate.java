/*
 * Applies each emitted action-menu state to LandingActivity's toolbar menu. The cart item is
 * either shown with its count as badge text or hidden, and the profile item's visibility follows
 * the state's flag. create binds the state to a fresh copy and invoke runs it at once. An item is
 * left untouched while the activity menu is null or lacks that item.
 */
package app.landing;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import actions.ActionMenuState;
import actions.CartMenu;
import app.core.util.Unit;

import com.calteza.donersepeti.R;
import com.calteza.model.ActionMenu$Cart$State;
import com.calteza.ui.landing.LandingActivity;

import extensions.CoroutineKt;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class CartBadgeUpdate extends SuspendLambda implements ActionFunction2 {
	public Object state;
	public final LandingActivity activity;

	public CartBadgeUpdate(LandingActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		CartBadgeUpdate cartBadgeUpdate = new CartBadgeUpdate(this.activity, continuation);
		cartBadgeUpdate.state = obj;
		return cartBadgeUpdate;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CartBadgeUpdate cartBadgeUpdate = (CartBadgeUpdate) create((ActionMenuState) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		cartBadgeUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineKt.throwOnFailure(obj);
		ActionMenuState state = (ActionMenuState) this.state;
		LandingActivity activity = this.activity;
		Menu menu = activity.menu;
		if (menu != null) {
			MenuItem findItem = menu.findItem(R.id.action_cart);
			if (findItem != null) {
				CartMenu cart = state.cart;
				// The cart item is visible only when the state is SHOW_CART and a count exists.
				// For example, SHOW_CART with count 3 shows the badge text "3", while a null count
				// hides the item.
				if (cart.state == ActionMenu$Cart$State.SHOW_CART && cart.count != null) {
					findItem.setVisible(true);
					View actionView = findItem.getActionView();
					TextView textView = actionView != null ? (TextView) actionView.findViewById(R.id.badge_text) : null;
					if (textView != null) {
						textView.setText(String.valueOf(state.cart.count));
					}
				} else {
					findItem.setVisible(false);
				}
			}
		}
		// The menu is read again here so that the profile item is still updated when the cart item
		// was missing.
		Menu menu2 = activity.menu;
		MenuItem findItem2 = menu2 != null ? menu2.findItem(R.id.action_profile) : null;
		if (findItem2 != null) {
			findItem2.setVisible(state.profileVisible);
		}
		return Unit.instance;
	}
}
