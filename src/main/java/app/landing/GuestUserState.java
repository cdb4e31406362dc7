/*
 * Stateless LandingAction subclass exposed as one shared INSTANCE with no fields.
 */
package app.landing;

import app.utils.AppUtils;

public final class GuestUserState extends LandingAction {
    public static final GuestUserState INSTANCE = new GuestUserState();
}
