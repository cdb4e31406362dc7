/*
 * Data-free landing action, sent by LandingClickListener with index 3.
 */
package app.landing;

import app.utils.AppUtils;

public final class OpenProfileEvent extends LandingAction {
	public static final OpenProfileEvent INSTANCE = new OpenProfileEvent();
}
