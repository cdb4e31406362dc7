/*
 * Drives LandingActivity from each emitted LandingState. LocationPermissionState navigates to the
 * permission screen. HomeState navigates home and then sets up the back handler, drawer colours
 * and listeners, login prompt and toolbar clicks and the menu provider; it also requests data
 * loading and starts four observers in the activity's lifecycle scope. DetectLocation hands its
 * options to the activity's location helper, and any other state does nothing. Each emitted
 * HomeState runs the whole setup again.
 */
package app.landing;

import android.content.res.ColorStateList;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.navigation.NavigationView;
import com.calteza.donersepeti.R;
import com.calteza.ui.landing.LandingActivity;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.ToolbarAddressView;

import app.action.ColorTokens;
import bindings.LoginPromptBinding;
import app.common.LocationHelper;
import runtime.BackPressHelper;
import app.tasks.ConfigFlag;
import app.core.util.Unit;

import extensions.CoroutineKt;

import util.Intrinsics;

import providers.ProviderFactory;

import java.util.Map;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class LandingStateHandler extends SuspendLambda implements ActionFunction2 {
	public Object state;
	public final LandingActivity activity;

	public LandingStateHandler(LandingActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		LandingStateHandler landingStateHandler = new LandingStateHandler(this.activity, continuation);
		landingStateHandler.state = obj;
		return landingStateHandler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LandingStateHandler landingStateHandler = (LandingStateHandler) create((LandingState) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		landingStateHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineKt.throwOnFailure(obj);
		LandingState state = (LandingState) this.state;
		// The checks run in the order LocationPermissionState, HomeState, DetectLocation, and at
		// most one branch runs per state.
		boolean isPermissionState = state instanceof LocationPermissionState;
		LandingActivity activity = this.activity;
		if (isPermissionState) {
			LandingActivity.navigateTo(activity, R.id.nav_permission_location);
		} else if (state instanceof HomeState) {
			LandingActivity.navigateTo(activity, R.id.nav_home);
			OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
			Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
			// Index 1 routes back presses through LandingCallback to activity.handleBack.
			BackPressHelper.addCallback(dispatcher, activity, new LandingCallback(activity, 1));
			activity.getRegistrar().register(activity);
			// Item icons and text both get one fixed primary colour for every item state, since
			// ColorStateList.valueOf builds a single-colour list.
			com.google.android.material.datepicker.d_2 binding = activity.binding;
			Intrinsics.checkNotNull(binding);
			((NavigationView) binding.f).setItemIconTintList(ColorStateList.valueOf(ColorTokens.primary));
			com.google.android.material.datepicker.d_2 binding2 = activity.binding;
			Intrinsics.checkNotNull(binding2);
			((NavigationView) binding2.f).setItemTextColor(ColorStateList.valueOf(ColorTokens.primary));
			com.google.android.material.datepicker.d_2 binding3 = activity.binding;
			Intrinsics.checkNotNull(binding3);
			((NavigationView) binding3.f).setNavigationItemSelectedListener(new ProviderFactory(activity, 22));
			com.google.android.material.datepicker.d_2 binding4 = activity.binding;
			Intrinsics.checkNotNull(binding4);
			// LandingClickListener indices here: 0 sends the login prompt event and 1 the guest
			// event.
			LoginPromptBinding loginPrompt = (LoginPromptBinding) binding4.d;
			((AppButton) loginPrompt.loginButton).setOnClickListener(new LandingClickListener(activity, 0));
			((AppButton) loginPrompt.guestButton).setOnClickListener(new LandingClickListener(activity, 1));
			// Index 2 sends OpenOrdersEvent when the toolbar address view is tapped.
			com.google.android.material.datepicker.d_2 binding5 = activity.binding;
			Intrinsics.checkNotNull(binding5);
			((ToolbarAddressView) binding5.h).setOnClickListener(new LandingClickListener(activity, 2));
			// Register the menu provider, replacing any earlier registration of it
			androidx.fragment.app.i0_2 menuProvider = new androidx.fragment.app.i0_2(activity, 1);
			activity.addMenuProvider(menuProvider, activity);
			// Data loading is requested through the view model. The four launches below then run
			// in the activity's lifecycle scope without waiting on one another.
			activity.getViewModel().onEvent(LoadDataEvent.INSTANCE);
			CoroutineKt.launch(ConfigFlag.lifecycleScope(activity), null, 0, new LandingAddressObserver(activity, null), 3);
			CoroutineKt.launch(ConfigFlag.lifecycleScope(activity), null, 0, new LandingDeliveryObserver(activity, null), 3);
			CoroutineKt.launch(ConfigFlag.lifecycleScope(activity), null, 0, new ActivityFlowCollector(activity, null), 3);
			CoroutineKt.launch(ConfigFlag.lifecycleScope(activity), null, 0, new LandingLoadingObserver(activity, null), 3);
		} else if (state instanceof DetectLocation) {
			LocationHelper locationHelper = activity.locationHelper;
			if (locationHelper == null) {
				// locationHelper must be set before a DetectLocation state arrives; otherwise this
				// throws an uninitialized-property exception naming locationTools.
				Intrinsics.throwUninitializedPropertyAccessException("locationTools");
				throw null;
			}
			// Only the options carried by the state are passed on; the location helper decides
			// what to do with them.
			locationHelper.checkSettings(((DetectLocation) state).option);
		}
		return Unit.instance;
	}
}
