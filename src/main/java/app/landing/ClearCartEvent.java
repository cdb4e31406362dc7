/*
 * Data-free landing action, referred to through its single shared INSTANCE field.
 */
package app.landing;

import app.utils.AppUtils;

public final class ClearCartEvent extends LandingAction {
	public static final ClearCartEvent INSTANCE = new ClearCartEvent();
}
