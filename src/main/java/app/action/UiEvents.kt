package app.action

/**
 * Values on a view model's event channel that are not navigation: UiEventHandler shows each
 * ActionEvent as a popup and each Alert as a snackbar.
 */
abstract class ActionEvent

abstract class Alert

/** Shows (true) or hides (false) the loading dialog of the activity. */
data class LoadingEvent(val show: Boolean)
