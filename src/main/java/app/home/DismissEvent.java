/*
 * Stateless BaseEvent with no fields, offered as a ready-made shared INSTANCE.
 */
package app.home;

import app.base.BaseEvent;

public final class DismissEvent extends BaseEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
