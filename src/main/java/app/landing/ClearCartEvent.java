package app.landing;

import app.utils.AppUtils;

/**
 * Stateless event; all senders share this single INSTANCE with no fields.
 */
public final class ClearCartEvent extends AppUtils {
	public static final ClearCartEvent INSTANCE = new ClearCartEvent();
}
