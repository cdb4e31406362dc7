/*
 * Pairs an Android Context with an enabled flag that the constructor always sets to true.
 */
package app.common;

import android.content.Context;

public final class ContextConfig {
    public final Context context;
    public final boolean enabled;

    public ContextConfig(Context context) {
        this.context = context;
        this.enabled = true;
    }
}
