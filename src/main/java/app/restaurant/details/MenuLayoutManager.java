package app.restaurant.details;

import android.content.Context;

/**
 * Differs from its parent only in g(), which always returns -1.
 */
public final class MenuLayoutManager extends v1.i0_2 {
    @Override
    public final int g() {
        return -1;
    }

    public MenuLayoutManager(Context context) {
        super(context);
    }
}
