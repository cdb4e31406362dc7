package app.tasks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Bridge: a name that the decompiled code gives to several library helpers: the views call
 * androidx.viewbinding.ViewBindings.findChildViewById and LifecycleOwnerKt.getLifecycleScope.
 */
public class ConfigFlag {
    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope: the scope of a view that is its own LifecycleOwner. */
    public static kotlinx.coroutines.CoroutineScope viewScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** androidx.viewbinding.ViewBindings.findChildViewById (a second name). */
    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (a second name). */
    public static kotlinx.coroutines.CoroutineScope lifecycleScopeOf(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
