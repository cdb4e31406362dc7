package branotec;

/** Callbacks of the welcome video (DefaultVideoCallbacks declares none). */
public interface VideoCallbacks {
}
