/*
 * Data-free landing action, sent by LandingStateHandler once home is shown.
 */
package app.landing;

import app.utils.AppUtils;

public final class LoadDataEvent extends LandingAction {
	public static final LoadDataEvent INSTANCE = new LoadDataEvent();
}
