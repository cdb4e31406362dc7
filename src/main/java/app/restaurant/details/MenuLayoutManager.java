package app.restaurant.details;

import android.content.Context;

/**
 * Differs from its parent only in getVerticalSnapPreference(), which always returns -1 (snap to start).
 */
public final class MenuLayoutManager extends androidx.recyclerview.widget.LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public MenuLayoutManager(Context context) {
        super(context);
    }
}
