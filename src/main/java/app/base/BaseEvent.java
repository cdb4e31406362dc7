package app.base;

import event.HomeEvent;

/** Another name of event.HomeEvent (DismissEvent is declared under it). */
public abstract class BaseEvent extends HomeEvent {
}
