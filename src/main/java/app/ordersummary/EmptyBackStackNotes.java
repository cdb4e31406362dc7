/*
 * Stateless singleton AuthRepository subtype with no fields, reached through its shared instance.
 */
package app.ordersummary;

import app.auth.AuthRepository;

public final class EmptyBackStackNotes extends AuthRepository {
    public static final EmptyBackStackNotes instance = new EmptyBackStackNotes();
}
