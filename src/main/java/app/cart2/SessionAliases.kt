package app.cart2

/** The session under its other name in this package. */
typealias SessionRepository = SessionManager2
