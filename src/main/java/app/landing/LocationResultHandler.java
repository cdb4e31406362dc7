/*
 * For each emitted LocationEvent, starts a NearestAddressResolver coroutine with that event in the
 * landing view model's scope. create binds the event to a fresh copy and invoke runs it at once.
 * The launch does not wait, so this body ends straight after starting the resolver.
 */
package app.landing;

import com.calteza.ui.landing.LandingActivityViewModel;

import app.common.LocationEvent;
import app.core.util.Unit;
import auth.AuthRepository;

import extensions.CoroutineKt;

import util.Intrinsics;

import xd.Continuation2;

import functions.ActionFunction2;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class LocationResultHandler extends SuspendLambda implements ActionFunction2 {
	public Object result;
	public final LandingActivityViewModel model;

	public LocationResultHandler(LandingActivityViewModel model, Continuation2 continuation) {
		super(2, continuation);
		this.model = model;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation2) {
		LocationResultHandler locationResultHandler = new LocationResultHandler(this.model, continuation2);
		locationResultHandler.result = obj;
		return locationResultHandler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		LocationResultHandler locationResultHandler = (LocationResultHandler) create((LocationEvent) obj, (Continuation2) obj2);
		Unit unit = Unit.instance;
		locationResultHandler.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// throwOnFailure rethrows a failure passed in as the resume value, so the resolver is
		// launched only on a normal resume.
		CoroutineKt.throwOnFailure(obj);
		LocationEvent event = (LocationEvent) this.result;
		LandingActivityViewModel model = this.model;
		model.getClass();
		// A null event is rejected here, before any coroutine starts.
		Intrinsics.checkNotNullParameter(event, "result");
		CoroutineKt.launch(AuthRepository.viewModelScope(model), null, 0, new NearestAddressResolver(model, event, null), 3);
		return Unit.instance;
	}
}
