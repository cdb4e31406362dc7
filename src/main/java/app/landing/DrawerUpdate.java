/*
 * Renders the navigation drawer from each emitted UserData value. Every menu item's visibility
 * follows the signed-in flag, and one item also needs the general-app flag. When the user is
 * signed in, the header shows the name and email and the login prompt is hidden. When signed out,
 * the header is hidden and the login prompt is shown with its registration text. The activity
 * binding and headerBinding must already be set, or the null checks throw.
 */
package app.landing;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;
import com.calteza.donersepeti.R;
import com.calteza.ui.landing.LandingActivity;
import com.calteza.ui.views.AppTextView;

import bindings.LoginPromptBinding;
import app.core.util.Unit;

import extensions.CoroutineKt;
import shared.ProductOptionBinding;

import util.Intrinsics;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class DrawerUpdate extends SuspendLambda implements ActionFunction2 {
	public Object state;
	public final LandingActivity activity;

	public DrawerUpdate(LandingActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		DrawerUpdate drawerUpdate = new DrawerUpdate(this.activity, continuation);
		drawerUpdate.state = obj;
		return drawerUpdate;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		DrawerUpdate drawerUpdate = (DrawerUpdate) create((UserData) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		drawerUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineKt.throwOnFailure(obj);
		// The value was stored by create, and everything below renders from it and the activity
		// alone.
		UserData drawerState = (UserData) this.state;
		LandingActivity activity = this.activity;
		com.google.android.material.datepicker.d_2 binding = activity.binding;
		Intrinsics.checkNotNull(binding);
		Menu menu = ((NavigationView) binding.f).getMenu();
		Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
		int size = menu.size();
		// All items are first set from isUserSigned and the item at index 3 is then overridden, so
		// this loop must run before that line.
		for (int i = 0; i < size; i++) {
			menu.getItem(i).setVisible(drawerState.isUserSigned);
		}
		com.google.android.material.datepicker.d_2 binding2 = activity.binding;
		Intrinsics.checkNotNull(binding2);
		MenuItem item = ((NavigationView) binding2.f).getMenu().getItem(3);
		boolean generalItemVisible = false;
		// Index 3 is shown only when both flags are true. A signed-in user without isAppGeneral
		// gets it hidden, even though the loop just showed it.
		if (drawerState.isUserSigned && drawerState.isAppGeneral) {
			generalItemVisible = true;
		}
		item.setVisible(generalItemVisible);
		boolean signedIn = drawerState.isUserSigned;
		if (signedIn) {
			ProductOptionBinding headerBinding = activity.headerBinding;
			if (headerBinding == null) {
				// headerBinding is assigned on the activity; reading it before then throws an
				// uninitialized-property exception rather than a NullPointerException.
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			View root = headerBinding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
			root.setVisibility(0);
			ProductOptionBinding headerBinding2 = activity.headerBinding;
			if (headerBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			View fullNameText = (AppTextView) headerBinding2.fullNameText;
			Intrinsics.checkNotNullExpressionValue(fullNameText, "fullNameText");
			String fullName = drawerState.fullName;
			// Visibility is 0 (VISIBLE) when the name is non-empty and 8 (GONE) when it is null or
			// empty. For example, an empty name gives true ^ true = false, so 8.
			fullNameText.setVisibility(((fullName == null || fullName.length() == 0) ^ true) ? 0 : 8);
			// The name text is set even when hidden; String.valueOf turns a null name into the
			// text "null", which stays out of sight.
			ProductOptionBinding headerBinding3 = activity.headerBinding;
			if (headerBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			((AppTextView) headerBinding3.fullNameText).setText(String.valueOf(fullName));
			ProductOptionBinding headerBinding4 = activity.headerBinding;
			if (headerBinding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			View emailText = (AppTextView) headerBinding4.emailText;
			Intrinsics.checkNotNullExpressionValue(emailText, "emailText");
			String email = drawerState.email;
			// Same rule as the name: the email view shows only for a non-empty value, and its text
			// is set either way.
			emailText.setVisibility(((email == null || email.length() == 0) ^ true) ? 0 : 8);
			ProductOptionBinding headerBinding5 = activity.headerBinding;
			if (headerBinding5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			((AppTextView) headerBinding5.emailText).setText(String.valueOf(email));
			com.google.android.material.datepicker.d_2 binding3 = activity.binding;
			Intrinsics.checkNotNull(binding3);
			LoginPromptBinding loginPrompt = (LoginPromptBinding) binding3.d;
			View loginPromptRoot;
			switch (loginPrompt.variant) {
				case 9:
					loginPromptRoot = (ConstraintLayout) loginPrompt.root;
					break;
				default:
					loginPromptRoot = (ConstraintLayout) loginPrompt.root;
					break;
			}
			Intrinsics.checkNotNullExpressionValue(loginPromptRoot, "getRoot(...)");
			// A signed-in user always has the login prompt hidden.
			loginPromptRoot.setVisibility(8);
		} else {
			ProductOptionBinding headerBinding6 = activity.headerBinding;
			if (headerBinding6 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
				throw null;
			}
			View root2 = headerBinding6.getRoot();
			Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
			// Signed-out users get no profile header; the login prompt takes its place.
			root2.setVisibility(8);
			com.google.android.material.datepicker.d_2 binding4 = activity.binding;
			Intrinsics.checkNotNull(binding4);
			LoginPromptBinding loginPrompt2 = (LoginPromptBinding) binding4.d;
			View loginPromptRoot2;
			switch (loginPrompt2.variant) {
				case 9:
					loginPromptRoot2 = (ConstraintLayout) loginPrompt2.root;
					break;
				default:
					loginPromptRoot2 = (ConstraintLayout) loginPrompt2.root;
					break;
			}
			Intrinsics.checkNotNullExpressionValue(loginPromptRoot2, "getRoot(...)");
			loginPromptRoot2.setVisibility(0);
			View descText = (AppTextView) loginPrompt2.descText;
			Intrinsics.checkNotNullExpressionValue(descText, "descText");
			// The description line is forced visible and given the registration string on every
			// signed-out update.
			descText.setVisibility(0);
			((AppTextView) loginPrompt2.descText).setText(activity.getString(R.string.register_drawer));
		}
		return Unit.instance;
	}
}
