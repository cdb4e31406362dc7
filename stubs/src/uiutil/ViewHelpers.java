// Bridge: androidx.viewbinding's ViewBindings.findChildViewById and lifecycle-runtime-ktx's
// LifecycleOwner.lifecycleScope under the name uiutil.ViewHelpers.
package uiutil;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return app.tasks.ConfigFlag.findChildViewById(rootView, id);
    }

    public static kotlinx.coroutines.CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
