/*
 * View binding of the payment activity's layout: it stores the four views it is given and
 * implements ViewBinding so callers get the content view through getRoot.
 */
package screenbinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_payment: the root, the app bar and its toolbar. */
public final class ActivityPaymentBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;

    public ActivityPaymentBinding(CoordinatorLayout rootView, CoordinatorLayout root, AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    /**
     * getRoot returns rootView, the first argument, rather than the root field, which holds
     * whatever view was passed second.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
