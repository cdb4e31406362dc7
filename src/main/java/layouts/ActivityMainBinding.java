/*
 * Extends MainLayout with a coordinator view that the superclass is not given; the app bar view
 * goes both to the superclass and into this class's own field.
 */
package layouts;

import android.view.View;

import app.layout.MainLayout;

/** View binding of activity_main: root CoordinatorLayout, app_bar_layout and toolbar. */
public final class ActivityMainBinding extends MainLayout {
    public final View coordinator;
    public final View appBarLayout;

    public ActivityMainBinding(View root, View coordinator, View appBarLayout, View toolbar) {
        super(root, appBarLayout, toolbar);
        this.coordinator = coordinator;
        this.appBarLayout = appBarLayout;
    }
}
