/*
 * Data-free landing action, sent when the toolbar address view is tapped.
 */
package app.landing;

import app.utils.AppUtils;

public final class OpenOrdersEvent extends LandingAction {

	public static final OpenOrdersEvent INSTANCE = new OpenOrdersEvent();
}
