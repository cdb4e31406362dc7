/*
 * Keeps the most recent location result in a MutableStateFlow that starts as null. It exposes that
 * same flow through a StateFlowAdapter, so readers of state see whatever onLocationResult last
 * wrote.
 */
package com.calteza.ui.address;

import flow.FlowKt;
import flow.MutableStateFlow;
import flow.StateFlowAdapter;

import app.flow2.EventViewModel;

public final class AddressActivityViewModel extends EventViewModel {

    public final StateFlowAdapter state;
    public final MutableStateFlow mutableState = FlowKt.MutableStateFlow(null);

    public AddressActivityViewModel() {
        super();
        this.state = new StateFlowAdapter(mutableState);
    }

    /** Publishes the host's location result to the address screens. */
    public final void onLocationResult(Object result) {
        mutableState.setValue(result);
    }
}
