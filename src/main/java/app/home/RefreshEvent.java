/*
 * Stateless HomeEvent with no fields, offered as a shared INSTANCE.
 */
package app.home;

public final class RefreshEvent extends HomeEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
