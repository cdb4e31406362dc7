/*
 * Data-free landing action, reached through the shared INSTANCE; it holds no fields.
 */
package app.landing;

import app.utils.AppUtils;

public final class RetryEvent extends LandingAction {

	public static final RetryEvent INSTANCE = new RetryEvent();
}
