/*
 * Data-free landing action exposed as one shared INSTANCE, with no fields of its own.
 */
package app.landing;

import app.utils.AppUtils;

public final class SignOutEvent extends LandingAction {

	public static final SignOutEvent INSTANCE = new SignOutEvent();
}
