package event;

/**
 * Base of the events the home screen sends to HomeViewModel.onEvent (search, filters, dialogs,
 * MainActivity result). logging.core.ViewState and app.base.BaseEvent are other names for it.
 */
public abstract class HomeEvent {
}
