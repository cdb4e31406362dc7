/*
 * Gathers the restaurant details screen's views into public final fields, assigned once from the
 * constructor's arguments in parameter order. It has no getRoot and does not implement
 * ViewBinding, so the screen reads root directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.SearchLookupView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** View binding of fragment_restaurant_details (root CoordinatorLayout and the views it looks up). */
public final class RestaurantDetailsBinding {
    /**
     * root is typed only as View; the CoordinatorLayout-typed reference is coordinatorLayout,
     * which comes from a separate parameter.
     */
    public final View root;
    public final ImageView appBarImage;
    public final ExtendedFloatingActionButton backToGridButton;
    public final HeaderTabLayout headerTabLayout;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final AppCardView searchLayout;
    public final SearchLookupView searchLookupView;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * viewPager is kept next to two separate tab widgets, tabLayout and headerTabLayout.
     */
    public final ViewPager2 viewPager;

    /**
     * Takes thirteen views in positional order. Most parameters differ in type, so most swaps fail
     * to compile, but a CoordinatorLayout fits both the root and coordinatorLayout slots.
     */
    public RestaurantDetailsBinding(View root, ImageView appBarImage, ExtendedFloatingActionButton backToGridButton,
            HeaderTabLayout headerTabLayout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerView, AppCardView searchLayout, SearchLookupView searchLookupView, TabLayout tabLayout,
            MaterialToolbar toolbar, CollapsingToolbarLayout toolbarLayout, ViewPager2 viewPager) {
        this.root = root;
        this.appBarImage = appBarImage;
        this.backToGridButton = backToGridButton;
        this.headerTabLayout = headerTabLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.searchLookupView = searchLookupView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
}
