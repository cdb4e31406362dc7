/*
 * Abstract Event subtype shared by Close, Home, Main, Reload, Retry and Dismiss2.
 */
package app.action;

public abstract class ModeEvent extends Event {

}
