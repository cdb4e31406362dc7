// Bridge: androidx.viewbinding.ViewBindings under R8's name for it; G is findChildViewById.
package e;

import android.view.View;

public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T G(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
