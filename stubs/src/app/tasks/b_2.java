package app.tasks;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Bridge: androidx.viewbinding.ViewBindings (G = findChildViewById). */
public final class b_2 {
    public static <T extends View> T G(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
