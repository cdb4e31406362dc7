/*
 * Keeps the banner list and a pending action as state flows, each exposed through a
 * StateFlowAdapter, and turns screen intents into coroutines. dispatch starts one
 * RouteSignInOrRegisterJob per intent in the view model's scope.
 */
package com.calteza.ui.onboarding.sign_in_or_register;

import coroutines.CoroutineKt;

import app.flow2.EventViewModel;

import app.cart2.SettingsRepository;
import app.cart2.SearchRepository;

import viewmodels.AuthRepository;

import signinorregister.SignInOrRegisterIntent;
import rb.RouteSignInOrRegisterJob;

import flow.StateFlows;
import flow.StateFlowAdapter;
import flow.StateHolder;

import lists.EmptyListHolder;

public final class SignInOrRegisterViewModel extends EventViewModel {
    public final SettingsRepository settingsRepository;
    public final SearchRepository bannerRepository;
    public final StateHolder bannerState;
    public final StateFlowAdapter banners;
    public final StateHolder pendingActionState;
    public final StateFlowAdapter pendingActions;

    public SignInOrRegisterViewModel(SettingsRepository settingsRepository, SearchRepository searchRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.bannerRepository = searchRepository;
        // banners reports the empty list holder until something sets bannerState.
        this.bannerState = StateFlows.createStateFlow(EmptyListHolder.INSTANCE);
        this.banners = new StateFlowAdapter(this.bannerState);
        // Starts null; pendingActions reflects whatever later replaces it.
        this.pendingActionState = StateFlows.createStateFlow(null);
        this.pendingActions = new StateFlowAdapter(this.pendingActionState);
    }

    public final void dispatch(SignInOrRegisterIntent signInOrRegisterIntent) {
        // Each call launches its own coroutine, and nothing in this method waits for an earlier
        // job to finish.
        CoroutineKt.launch$default(AuthRepository.getViewModelScope(this), null, 0, new RouteSignInOrRegisterJob(signInOrRegisterIntent, this, null), 3);
    }
}
