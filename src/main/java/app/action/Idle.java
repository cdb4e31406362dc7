/*
 * Action with no data that is shared through a single static instance.
 */
package app.action;

public final class Idle extends Action {
    public static final Idle instance = new Idle();
}
