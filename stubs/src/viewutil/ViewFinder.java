// Bridge: androidx.viewbinding.ViewBindings.findChildViewById under the name viewutil.ViewFinder.
package viewutil;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
