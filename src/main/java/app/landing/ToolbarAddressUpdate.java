/*
 * Shows each emitted address in LandingActivity's toolbar address view. create binds the address
 * to a fresh copy, and invoke runs that copy's body at once and returns Unit.
 */
package app.landing;

import com.calteza.model.address.Address;
import com.calteza.ui.landing.LandingActivity;
import com.calteza.ui.views.ToolbarAddressView;

import extensions.CoroutineKt;

import util.Intrinsics;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import app.core.util.Unit;

public final class ToolbarAddressUpdate extends SuspendLambda implements ActionFunction2 {
	public Object address;
	public final LandingActivity activity;

	public ToolbarAddressUpdate(LandingActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		ToolbarAddressUpdate toolbarAddressUpdate = new ToolbarAddressUpdate(this.activity, continuation);
		toolbarAddressUpdate.address = obj;
		return toolbarAddressUpdate;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ToolbarAddressUpdate toolbarAddressUpdate = (ToolbarAddressUpdate) create((Address) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		toolbarAddressUpdate.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineKt.throwOnFailure(obj);
		// The address may be null. It is passed on as is, and the view's set method decides how to
		// show that.
		Address address = (Address) this.address;
		com.google.android.material.datepicker.d_2 binding = this.activity.binding;
		// The activity binding must still exist when an address arrives; if it is null, this check
		// throws instead of updating the toolbar.
		Intrinsics.checkNotNull(binding);
		((ToolbarAddressView) binding.h).set(address);
		return Unit.instance;
	}
}
