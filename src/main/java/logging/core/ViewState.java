package logging.core;

import event.HomeEvent;

/** Another name of event.HomeEvent, under which most home events are declared. */
public abstract class ViewState extends HomeEvent {
}
