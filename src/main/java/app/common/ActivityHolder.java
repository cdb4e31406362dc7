/*
 * Holds a MapCameraHelper reference, fixed at construction and exposed as a public field.
 */
package app.common;

public final class ActivityHolder {
    public final MapCameraHelper host;

    public ActivityHolder(MapCameraHelper host) {
        this.host = host;
    }
}
