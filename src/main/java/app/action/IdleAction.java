/*
 * One shared ListEvent with no state and no members of its own.
 */
package app.action;

public final class IdleAction extends ListEvent {
    public static final IdleAction instance = new IdleAction();
}
