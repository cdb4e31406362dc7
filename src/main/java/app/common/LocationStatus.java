package app.common;

/**
 * Outcome of a LocationHelper run (permission state, settings state, or a fix). The same enum is
 * named lc.d_2 and common.PermissionState in other files.
 */
public enum LocationStatus {
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    PERMISSION_DENIED_PERMANENTLY,
    SERVICES_DISABLED,
    LOCATION_DETECTED,
    LOCATION_COULD_NOT_DETECTED
}
