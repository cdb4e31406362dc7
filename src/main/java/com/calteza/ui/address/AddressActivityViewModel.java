package com.calteza.ui.address;

import flow.MutableValueFlow;
import flow.StateFlowAdapter;
import flow.StateFlows;

import app.flow2.EventViewModel;

public final class AddressActivityViewModel extends EventViewModel {

    /**
     * Exposes mutableState through an adapter, so state starts out null until a value is written.
     */
    public final StateFlowAdapter state;
    public final MutableValueFlow mutableState = StateFlows.create(null);

    public AddressActivityViewModel() {
        super();
        this.state = new StateFlowAdapter(mutableState);
    }
}
