/*
 * Data-free landing action, sent when the prompt's login button is clicked (LandingClickListener
 * index 0).
 */
package app.landing;

import app.utils.AppUtils;

public final class LoginPromptEvent extends LandingAction {

	public static final LoginPromptEvent INSTANCE = new LoginPromptEvent();
}
