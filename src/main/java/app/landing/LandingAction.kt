package app.landing

/**
 * Base of the landing view model's events (the Java singletons and value classes in this package).
 * LandingEventHandler names its cases by what they do; each name below is the event that its sender
 * (drawer button, drawer item, destination change) posts.
 */
abstract class LandingAction {
    companion object {
        /** Drawer item 3 (shown only when the app is "general"). */
        @JvmField val LoginPromptEvent: LandingAction = app.landing.SignedUserState.INSTANCE
        /** Any destination other than home: the cart item hides. */
        @JvmField val HomeState: LandingAction = app.landing.RefreshEvent.INSTANCE
        /** Home destination: the cart item shows. */
        @JvmField val LocationPermissionState: LandingAction = app.landing.LogoutEvent.INSTANCE
        @JvmField val ClearCartEvent: LandingAction = app.landing.ClearCartEvent.INSTANCE
        /** Drawer login button. */
        @JvmField val RetryEvent: LandingAction = app.landing.LoginPromptEvent.INSTANCE
        /** Drawer register button. */
        @JvmField val RegisterEvent: LandingAction = app.landing.GuestUserState.INSTANCE
        /** Toolbar address. */
        @JvmField val OpenOrdersEvent: LandingAction = app.landing.OpenOrdersEvent.INSTANCE
        /** Drawer favourites item. */
        @JvmField val OpenProfileEvent: LandingAction = app.landing.OpenProfileEvent.INSTANCE
        /** The rejected list (favourites screen with showRejectedList). */
        @JvmField val OpenSupportEvent: LandingAction = app.landing.OpenSupportEvent.INSTANCE
        @JvmField val LoadDataEvent: LandingAction = app.landing.LoadDataEvent.INSTANCE
        /** Drawer order-list item. */
        @JvmField val RefreshEvent: LandingAction = app.landing.RetryEvent.INSTANCE
        /** Drawer profile item. */
        @JvmField val SignOutEvent: LandingAction = app.landing.SignOutEvent.INSTANCE
    }
}
