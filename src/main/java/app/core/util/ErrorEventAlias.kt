package app.core.util

/** The app's error event (app.action) under the name the product coroutines import. */
typealias ErrorEvent = app.action.ErrorEvent
