/*
 * Immutable wrapper that keeps one BootActivity reference in a final field.
 */
package app.boot;

import com.calteza.ui.boot.BootActivity;

public final class BootActivityHolder {
    public final BootActivity activity;

    public BootActivityHolder(BootActivity activity) {
        this.activity = activity;
    }
}
