/*
 * Inflates or wraps the address activity layout and checks that its app bar, toolbar, navigation
 * host frame and navigation host fragment all exist. inflate builds the layout without a parent
 * and hands it to bind, which looks up each required child by id and casts it to its type. The
 * private constructor leaves bind as the only way to build an instance.
 */
package com.calteza.donersepeti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calteza.donersepeti.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of activity_address. */
public final class ActivityAddressBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public final FrameLayout navHostLayout;
    public final FragmentContainerView addressNavHostFragment;

    private ActivityAddressBinding(CoordinatorLayout root, AppBarLayout appBarLayout, MaterialToolbar toolbar,
                                   FrameLayout navHostLayout, FragmentContainerView addressNavHostFragment) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.navHostLayout = navHostLayout;
        this.addressNavHostFragment = addressNavHostFragment;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ActivityAddressBinding inflate(LayoutInflater inflater) {
        // With a null parent, inflate returns the layout's own root view, which bind then casts to
        // CoordinatorLayout.
        return bind(inflater.inflate(R.layout.activity_address, null, false));
    }

    public static ActivityAddressBinding bind(View view) {
        // The order of ids must match the casts below: views[0] is cast to AppBarLayout and
        // views[3] to FragmentContainerView. Reordering the ids without the casts ends in a
        // ClassCastException.
        int[] ids = {R.id.app_bar_layout, R.id.toolbar, R.id.nav_host_layout, R.id.address_nav_host_fragment};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A missing child fails at once, naming its resource id, rather than leaving a null
            // field behind.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityAddressBinding((CoordinatorLayout) view, (AppBarLayout) views[0], (MaterialToolbar) views[1],
                (FrameLayout) views[2], (FragmentContainerView) views[3]);
    }
}
