/*
 * Holds the welcome screen's state. It keeps the settings repository it is given and a mutable
 * state flow that starts at null and is exposed read-only as state. It also launches an init
 * coroutine once per instance in viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package com.calteza.ui.onboarding.welcome_video;

import androidx.lifecycle.ViewModelKt;

import app.flow2.EventViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.cart2.SettingsRepository;

import branotec.InitBranoTecCoroutine;

public final class BranoTecViewModel extends EventViewModel {
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow<Object> mutableState;
    public final StateFlow<Object> state;

    public BranoTecViewModel(SettingsRepository settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        mutableState = StateFlowKt.MutableStateFlow(null);
        state = FlowKt.asStateFlow(mutableState);
        // Launched only after every field is assigned, because with DEFAULT start the coroutine
        // may begin running straight away and read them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new InitBranoTecCoroutine(this, null));
    }
}
