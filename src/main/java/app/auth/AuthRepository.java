package app.auth;

import app.events.ScreenEvent;

/** R8's name for the base of the order summary's screen events (ScreenEvent). */
public abstract class AuthRepository extends ScreenEvent {
}
