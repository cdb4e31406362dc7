/*
 * Stateless singleton AuthRepository subtype without fields, reached through its shared instance.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class ResetBackStackNotes extends AuthRepository {
    public static final ResetBackStackNotes instance = new ResetBackStackNotes();
}
