/*
 * Stateless LandingAction subclass exposed as one shared INSTANCE with no fields.
 */
package app.landing;

import app.utils.AppUtils;

public final class SignedUserState extends LandingAction {
    public static final SignedUserState INSTANCE = new SignedUserState();
}
