package app.settings.proto

/** The settings store's message under the name the repositories give it. */
typealias Settings = AppSettings
