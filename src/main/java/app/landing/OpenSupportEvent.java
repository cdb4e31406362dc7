/*
 * Data-free landing action with a single shared INSTANCE and no fields.
 */
package app.landing;

import app.utils.AppUtils;

public final class OpenSupportEvent extends LandingAction {

	public static final OpenSupportEvent INSTANCE = new OpenSupportEvent();
}
