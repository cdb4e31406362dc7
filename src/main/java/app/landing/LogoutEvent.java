/*
 * Data-free landing action, referred to through its single shared INSTANCE field.
 */
package app.landing;

import app.utils.AppUtils;

public final class LogoutEvent extends LandingAction {

	public static final LogoutEvent INSTANCE = new LogoutEvent();
}
