/*
 * Posts an AddressSelect event carrying two addresses to the landing view model's event stream
 * when run as a coroutine body. Both addresses are fixed at construction, so every copy made by
 * create posts the same pair.
 */
package app.landing;

import com.calteza.model.address.Address;
import com.calteza.ui.landing.LandingActivityViewModel;

import app.action.AddressSelect;
import app.coroutines.CoroutineScope;
import app.core.util.Unit;

import extensions.CoroutineKt;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class AddressSelectedHandler extends SuspendLambda implements ActionFunction2 {
	public final LandingActivityViewModel model;
	public final Address address;
	public final Address newAddress;

	public AddressSelectedHandler(LandingActivityViewModel model, Address address, Address newAddress, Continuation2 continuation) {
		super(2, continuation);
		this.model = model;
		this.address = address;
		this.newAddress = newAddress;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation) {
		// The incoming argument, the coroutine scope, is ignored; the copy reuses this instance's
		// model and address pair.
		Address address = this.address;
		Address newAddress = this.newAddress;
		return new AddressSelectedHandler(this.model, address, newAddress, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		AddressSelectedHandler addressSelectedHandler = (AddressSelectedHandler) create((CoroutineScope) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		addressSelectedHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// throwOnFailure rethrows when the value handed in carries a failure, so the event is
		// posted only on a normal resume.
		CoroutineKt.throwOnFailure(obj);
		Address address = this.address;
		Address newAddress = this.newAddress;
		LandingActivityViewModel model = this.model;
		// address is passed first and newAddress second, in the same order the constructor took
		// them.
		model.events.post(new AddressSelect(address, newAddress));
		return Unit.instance;
	}
}
