/*
 * Holds the views of the home screen, most of them under two names: a descriptive one such as
 * thirdList and a layout-id style one such as rvRestaurants. The constructor takes 24 views once
 * and assigns 23 of them to both fields. Because every field is final, the two names of a view
 * always point to the same object. There is no logic beyond that, and getRoot returns the outer
 * FrameLayout.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.SearchLookupView;
import com.smarteist.autoimageslider.SliderView;

public final class HomeFragmentBinding {

    /**
     * Outer FrameLayout; it is also stored as root and is what getRoot returns.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * headerContainer is also activeOrdersLayout, and bottomContainer is also noResultLayout.
     */
    @NonNull
    public final LinearLayout headerContainer;

    /**
     * contentLayout is the same object as bannerLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * scrollView is also bottomSheetLayout; nestedScroll is the other NestedScrollView and is also
     * searchLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * mainButton is clearSearchFiltersButton and secondaryButton is latestOrdersSeeAllButton under
     * their aliases.
     */
    @NonNull
    public final AppButton mainButton;

    /**
     * coordinatorLayout is the one constructor view with no layout-id alias, so code that uses
     * only the alias names has no handle on it.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * headline is filterBadgeText, and footerText is noResultTitleText.
     */
    @NonNull
    public final AppTextView headline;

    /**
     * promoCard and bannerImage are filterButton and filterButtonIcon.
     */
    @NonNull
    public final AppCardView promoCard;

    @NonNull
    public final AppImageView bannerImage;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * sliderView is the same slider as imageSlider, and overlayFrame is latestOrdersLayout.
     */
    @NonNull
    public final SliderView sliderView;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final AppButton secondaryButton;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final AppTextView footerText;

    /**
     * progressIndicator is also progressBar.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    /**
     * firstList through fourthList alias rvActiveOrders, rvLatestOrders, rvRestaurants and
     * rvSearchHistory in that order; the numbering follows parameter order only.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    /**
     * actionButton is searchHistoryClearButton, and searchContainer is searchHistoryLayout.
     */
    @NonNull
    public final AppButton actionButton;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * searchLookup is the same view as searchLookupView.
     */
    @NonNull
    public final SearchLookupView searchLookup;


    /**
     * The same views under their layout ids' names (rvRestaurants is rv_restaurants), as callers
     * also read them.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout activeOrdersLayout;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final NestedScrollView bottomSheetLayout;

    @NonNull
    public final AppButton clearSearchFiltersButton;

    @NonNull
    public final AppTextView filterBadgeText;

    @NonNull
    public final AppCardView filterButton;

    @NonNull
    public final AppImageView filterButtonIcon;

    @NonNull
    public final AppBarLayout homeAppBar;

    @NonNull
    public final SliderView imageSlider;

    @NonNull
    public final FrameLayout latestOrdersLayout;

    @NonNull
    public final AppButton latestOrdersSeeAllButton;

    @NonNull
    public final LinearLayout noResultLayout;

    @NonNull
    public final AppTextView noResultTitleText;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvActiveOrders;

    @NonNull
    public final RecyclerView rvLatestOrders;

    @NonNull
    public final RecyclerView rvRestaurants;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final AppButton searchHistoryClearButton;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    @NonNull
    public final NestedScrollView searchLayout;

    @NonNull
    public final SearchLookupView searchLookupView;

    /**
     * Takes the views in a fixed order and stores each one twice. Swapping two arguments of the
     * same type, such as two RecyclerViews or two NestedScrollViews, still compiles but points
     * both names of each view at the wrong object.
     */
    public HomeFragmentBinding(@NonNull final FrameLayout rootFrame,
                               @NonNull final LinearLayout headerContainer,
                               @NonNull final ConstraintLayout contentLayout,
                               @NonNull final NestedScrollView scrollView,
                               @NonNull final AppButton mainButton,
                               @NonNull final CoordinatorLayout coordinatorLayout,
                               @NonNull final AppTextView headline,
                               @NonNull final AppCardView promoCard,
                               @NonNull final AppImageView bannerImage,
                               @NonNull final AppBarLayout appBar,
                               @NonNull final SliderView sliderView,
                               @NonNull final FrameLayout overlayFrame,
                               @NonNull final AppButton secondaryButton,
                               @NonNull final LinearLayout bottomContainer,
                               @NonNull final AppTextView footerText,
                               @NonNull final LinearProgressIndicator progressIndicator,
                               @NonNull final RecyclerView firstList,
                               @NonNull final RecyclerView secondList,
                               @NonNull final RecyclerView thirdList,
                               @NonNull final RecyclerView fourthList,
                               @NonNull final AppButton actionButton,
                               @NonNull final ConstraintLayout searchContainer,
                               @NonNull final NestedScrollView nestedScroll,
                               @NonNull final SearchLookupView searchLookup) {
        this.rootFrame = rootFrame;
        this.headerContainer = headerContainer;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.mainButton = mainButton;
        this.coordinatorLayout = coordinatorLayout;
        this.headline = headline;
        this.promoCard = promoCard;
        this.bannerImage = bannerImage;
        this.appBar = appBar;
        this.sliderView = sliderView;
        this.overlayFrame = overlayFrame;
        this.secondaryButton = secondaryButton;
        this.bottomContainer = bottomContainer;
        this.footerText = footerText;
        this.progressIndicator = progressIndicator;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.actionButton = actionButton;
        this.searchContainer = searchContainer;
        this.nestedScroll = nestedScroll;
        this.searchLookup = searchLookup;
        // From here each view is stored again under its alias, paired by position; for example
        // thirdList becomes rvRestaurants and mainButton becomes clearSearchFiltersButton.
        this.root = rootFrame;
        this.activeOrdersLayout = headerContainer;
        this.bannerLayout = contentLayout;
        this.bottomSheetLayout = scrollView;
        this.clearSearchFiltersButton = mainButton;
        this.filterBadgeText = headline;
        this.filterButton = promoCard;
        this.filterButtonIcon = bannerImage;
        this.homeAppBar = appBar;
        this.imageSlider = sliderView;
        this.latestOrdersLayout = overlayFrame;
        this.latestOrdersSeeAllButton = secondaryButton;
        this.noResultLayout = bottomContainer;
        this.noResultTitleText = footerText;
        this.progressBar = progressIndicator;
        this.rvActiveOrders = firstList;
        this.rvLatestOrders = secondList;
        this.rvRestaurants = thirdList;
        this.rvSearchHistory = fourthList;
        this.searchHistoryClearButton = actionButton;
        this.searchHistoryLayout = searchContainer;
        this.searchLayout = nestedScroll;
        this.searchLookupView = searchLookup;
    }

    /**
     * Returns rootFrame, the same object as the root field, so the method and either field give
     * the same view.
     */
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
