package action

import app.action.Event

/** The event ReloadLambda posts for an id it has no own event for; no destination handles it. */
object FallbackEvent : Event()
