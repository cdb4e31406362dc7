package app.landing;

import app.utils.AppUtils;

/**
 * Stateless event; every sender passes this single INSTANCE to onEvent.
 */
public final class LoginPromptEvent extends AppUtils {

	public static final LoginPromptEvent INSTANCE = new LoginPromptEvent();
}
