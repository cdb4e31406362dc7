/*
 * Both methods hand their arguments unchanged to AndroidX.
 */
package app.tasks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Bridge: androidx.viewbinding.ViewBindings (G = findChildViewById) and LifecycleOwner.lifecycleScope (N). */
public final class b_2 {
    public static <T extends View> T G(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static kotlinx.coroutines.CoroutineScope N(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
