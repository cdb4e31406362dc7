package app.ui.delegate

/** The address screens MainScreen opens (Screen), under the name the landing loaders use. */
typealias ScreenDestination = Screen
