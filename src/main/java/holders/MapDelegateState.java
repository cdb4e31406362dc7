/*
 * Subclasses OnBoardingLayout without adding anything, passing the root, root layout, app bar and
 * toolbar straight to its constructor in the same order.
 */
package holders;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.screen.OnBoardingLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The name OnBoardingActivity gives its view binding, OnBoardingLayout. */
public final class MapDelegateState extends OnBoardingLayout {
    public MapDelegateState(ConstraintLayout rootView, ConstraintLayout root, AppBarLayout appBar, MaterialToolbar toolbar) {
        super(rootView, root, appBar, toolbar);
    }
}
