package app.ui.binding;

import android.view.View;

/** View binding of fragment_restaurant_details (root CoordinatorLayout and the views it looks up). */
public final class RestaurantDetailsBinding {
    public final View root;
    public final View appBarImage;
    public final View backToGridButton;
    public final View headerTabLayout;
    public final View appBarLayout;
    public final View coordinatorLayout;
    public final View recyclerView;
    public final View searchLayout;
    public final View searchLookupView;
    public final View tabLayout;
    public final View toolbar;
    public final View toolbarLayout;
    public final View viewPager;

    public RestaurantDetailsBinding(View root, View appBarImage, View backToGridButton, View headerTabLayout,
            View appBarLayout, View coordinatorLayout, View recyclerView, View searchLayout, View searchLookupView,
            View tabLayout, View toolbar, View toolbarLayout, View viewPager) {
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
