/*
 * Single shared VideoCallbacks instance that adds no members of its own.
 */
package branotec;

public final class DefaultVideoCallbacks implements VideoCallbacks {
    public static final DefaultVideoCallbacks INSTANCE = new DefaultVideoCallbacks();
}
