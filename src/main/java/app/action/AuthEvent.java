/*
 * Abstract Event subtype shared by the Register, SignIn and Logout events.
 */
package app.action;

public abstract class AuthEvent extends Event {

}
