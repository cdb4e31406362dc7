/*
 * Supplier of app bar scrolling behavior: each call to b() builds a new
 * AppBarLayout.ScrollingViewBehavior, so callers never share one, while the stateless INSTANCE
 * itself is reused.
 */
package app.ui.delegate;

import com.google.android.material.appbar.AppBarLayout;

import collection.j_2;

public final class ScrollingBehaviorFactory extends j_2 implements fe.a_2 {
    public static final ScrollingBehaviorFactory INSTANCE = new ScrollingBehaviorFactory(0);

    @Override
    public final Object b() {
        return new AppBarLayout.ScrollingViewBehavior();
    }

    public ScrollingBehaviorFactory(int i) {
        super(i);
    }
}
