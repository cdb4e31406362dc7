/*
 * Holds the onboarding screen's views so the activity can use them without lookups; getRoot hands
 * the framework rootView, the view to set as the content.
 */
package app.screen;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_onboarding: the root, the app bar and its toolbar. */
public class OnBoardingLayout implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A second ConstraintLayout reference next to rootView; getRoot never returns it.
     */
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;

    public OnBoardingLayout(ConstraintLayout rootView, ConstraintLayout root, AppBarLayout appBar, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
