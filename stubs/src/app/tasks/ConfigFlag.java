package app.tasks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Bridge: a name that the decompiled code gives to several library helpers. Here only the one the
 * views call: androidx.viewbinding.ViewBindings.findChildViewById.
 */
public class ConfigFlag {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
