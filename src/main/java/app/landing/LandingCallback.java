/*
 * One callback type serves two uses, picked by index. Index 0 forwards a LocationEvent to the view
 * model as OnLocationResult. Any other index handles back presses by calling the activity's
 * handleBack. Both branches return Unit.
 */
package app.landing;

import androidx.activity.OnBackPressedCallback;

import com.calteza.ui.landing.LandingActivity;

import collection.Lambda;
import app.common.LocationEvent;
import app.core.util.Unit;

import functions.ActionFunction;

import util.Intrinsics;

public final class LandingCallback extends Lambda implements ActionFunction {
	public final int index;
	public final LandingActivity activity;

	public LandingCallback(LandingActivity activity, int index) {
		super(1);
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.instance;
		int index = this.index;
		LandingActivity activity = this.activity;
		switch (index) {
			case 0:
				LocationEvent event = (LocationEvent) obj;
				int DEFAULT_TAG = LandingActivity.DEFAULT_TAG;
				activity.getViewModel().onEvent(new OnLocationResult(event));
				return unit;
			default:
				// On this path the argument must be the OnBackPressedCallback; a null argument
				// fails the parameter check.
				Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
				int DEFAULT_TAG2 = LandingActivity.DEFAULT_TAG;
				activity.handleBack();
				return unit;
		}
	}
}
