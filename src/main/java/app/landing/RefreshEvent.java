/*
 * Data-free landing action with one shared INSTANCE and no fields.
 */
package app.landing;

import app.utils.AppUtils;

public final class RefreshEvent extends LandingAction {
	public static final RefreshEvent INSTANCE = new RefreshEvent();
}
