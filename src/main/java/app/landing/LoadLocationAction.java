/*
 * Zero-argument action whose invoke always runs load and returns Unit, with index choosing the
 * job. Index 0 launches LandingSelectionLoader with LocationOptions(true, true, true, true), and
 * any other index launches LookupLoader. Both run in the view model's scope without being waited
 * on.
 */
package app.landing;

import com.calteza.ui.landing.LandingActivityViewModel;

import collection.Lambda;
import app.common.LocationOptions;
import app.core.util.Unit;
import auth.AuthRepository;
import functions.Provider;

import extensions.CoroutineKt;

public final class LoadLocationAction extends Lambda implements Provider {
	public final int index;
	public final LandingActivityViewModel model;

	public LoadLocationAction(LandingActivityViewModel model, int index) {
		super(0);
		this.index = index;
		this.model = model;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.instance;
		// Both branches do the same thing; the real choice by index happens inside load.
		switch (this.index) {
			case 0:
				load();
				return unit;
			default:
				load();
				return unit;
		}
	}

	public final void load() {
		int index = this.index;
		LandingActivityViewModel model = this.model;
		switch (index) {
			case 0:
				LocationOptions options = new LocationOptions(true, true, true, true);
				model.getClass();
				CoroutineKt.launch(AuthRepository.viewModelScope(model), null, 0, new LandingSelectionLoader(model, options, null), 3);
				return;
			default:
				CoroutineKt.launch(AuthRepository.viewModelScope(model), null, 0, new LookupLoader(model, null), 3);
				return;
		}
	}
}
