/*
 * Reacts to each emitted address value on behalf of LandingActivity: when the value is null the
 * activity's address picker is opened, and a non-null address is ignored. create binds the emitted
 * value to a fresh copy, and invoke runs that copy's body straight away and returns Unit.
 */
package app.landing;

import com.calteza.model.address.Address;
import com.calteza.ui.landing.LandingActivity;

import extensions.CoroutineKt;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import app.core.util.Unit;

public final class AddressMissingHandler extends SuspendLambda implements ActionFunction2 {
	public Object address;
	public final LandingActivity activity;

	public AddressMissingHandler(LandingActivity activity, Continuation2 continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		AddressMissingHandler addressMissingHandler = new AddressMissingHandler(this.activity, continuation);
		// The emitted value is stored here so that invokeSuspend on the copy can read it; it is
		// separate from the resume value that invokeSuspend receives.
		addressMissingHandler.address = obj;
		return addressMissingHandler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		AddressMissingHandler addressMissingHandler = (AddressMissingHandler) create((Address) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		addressMissingHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		CoroutineKt.throwOnFailure(obj);
		Address address = (Address) this.address;
		if (address == null) {
			LandingActivity.openAddressPicker(this.activity);
		}
		return Unit.instance;
	}
}
