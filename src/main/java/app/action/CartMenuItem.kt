package app.action

/** The landing toolbar's cart item (state, count, total) under the name LandingCartUpdater gives it. */
typealias CartMenuItem = actions.CartMenu
