/*
 * A one-argument callback for RestaurantDetailsFragment whose behavior is picked by kind. Kind 0
 * rebuilds the header tabs from a list of titles. Kind 1 renders a RestaurantDetailModel: main
 * tabs, pager, tab colors, app bar image and title. Kind 2 writes a keyword into the search view,
 * and kind 4 sends it to the view model as SearchTextChanged. Kind 3 sends a header tab index, and
 * any other kind sends SearchTextCleared. Branches that touch views read the fragment's binding at
 * call time and null-check it, so they throw if the view is gone.
 */
package app.restaurant.details;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ColorTokens;
import app.order.item.RestaurantDetailModel;
import app.ui.binding.RestaurantDetailsBinding;
import app.utils.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;
import com.calteza.ui.views.SearchLookupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Checks;

public final class DetailsUiUpdater extends Lambda implements fe.l_2 {

    /**
     * Fixed at construction. invoke and handleSearchText both switch on it, so one instance always
     * follows the same branch.
     */
    public final int kind;
    public final RestaurantDetailsFragment fragment;

    public DetailsUiUpdater(RestaurantDetailsFragment restaurantDetailsFragment, int i) {
        super(1);
        kind = i;
        fragment = restaurantDetailsFragment;
    }

    /**
     * Shared by kinds 2 and 4. Kind 2 writes the keyword into the search view and turns null into
     * an empty string. Any other kind requires a non-null keyword and forwards it to the view
     * model.
     */
    public final void handleSearchText(String keyword) {
        int kind = this.kind;
        RestaurantDetailsFragment restaurantdetailsfragment = this.fragment;
        switch (kind) {
            case 2: {
                RestaurantDetailsBinding binding = restaurantdetailsfragment.binding;
                Checks.checkNotNull(binding);
                ((SearchLookupView) binding.searchLookupView).setSearchKeyword(keyword == null ? "" : keyword);
                return;
            }
            default: {
                Checks.checkNotNullParameter(keyword, "it");
                int i = RestaurantDetailsFragment.initialValue;
                restaurantdetailsfragment.getViewModel().handleIntent(new SearchTextChanged(keyword));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        RestaurantDetailsFragment restaurantdetailsfragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kind 0: the titles replace both the header tabs and the layout's tabList.
                List titles = (List) obj;
                RestaurantDetailsBinding binding = restaurantdetailsfragment.binding;
                Checks.checkNotNull(binding);
                HeaderTabLayout headerTabLayout = (HeaderTabLayout) binding.headerTabLayout;
                Checks.checkNotNullExpressionValue(headerTabLayout, "headerTabLayout");
                Checks.checkNotNull(titles);
                headerTabLayout.tabList = titles;
                // The selection listener is removed while the tabs are rebuilt and added back at
                // the end, so adding and selecting tabs here does not report selections to it.
                headerTabLayout.removeAllTabs();
                TabLayout.OnTabSelectedListener tabSelectedListener = headerTabLayout.tabListener;
                headerTabLayout.removeOnTabSelectedListener(tabSelectedListener);
                // With no titles, a single placeholder tab with the not-found text is shown
                // instead.
                boolean empty = titles.isEmpty();
                if (empty) {
                    TabLayout.Tab tab = headerTabLayout.newTab();
                    // The string lookup goes through the new tab's parent layout; a tab without
                    // one makes this throw IllegalArgumentException.
                    TabLayout parent = tab.parent;
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    tab.setText(parent.getResources().getText(R.string.restaurant_details_menu_not_found));
                    // getTabCount() == 0 means only the first tab added is marked selected on add.
                    headerTabLayout.addTab(tab, headerTabLayout.getTabCount() == 0);
                } else {
                    int size = titles.size();
                    for (int index = 0; index < size; index++) {
                        TabLayout.Tab tab = headerTabLayout.newTab();
                        tab.setText((CharSequence) titles.get(index));
                        headerTabLayout.addTab(tab, headerTabLayout.getTabCount() == 0);
                        if (index == 0) {
                            // The first tab is also selected explicitly after it has been added.
                            tab.select();
                        }
                    }
                }
                headerTabLayout.addOnTabSelectedListener(tabSelectedListener);
                return unit;
            }
            case 1: {
                // Kind 1: a null model is ignored entirely.
                RestaurantDetailModel model = (RestaurantDetailModel) obj;

                if (model != null) {
                    Restaurant restaurant = model.restaurant;
                    if (restaurant != null) {
                        // deliversNow decides whether a reviews tab exists, with null counted as
                        // false. The titles then read Menu, Reviews, About, or just Menu, About.
                        Boolean deliversNow = restaurant.deliversNow;
                        boolean showReviews;
                        if (deliversNow != null) {
                            showReviews = deliversNow;
                        } else {
                            showReviews = false;
                        }

                        int i = RestaurantDetailsFragment.initialValue;

                        restaurantdetailsfragment.getClass();

                        ArrayList list = new ArrayList();
                        String s = restaurantdetailsfragment.getString(R.string.tab_menu);
                        Checks.checkNotNullExpressionValue(s, "getString(...)");
                        list.add(s);

                        if (showReviews) {
                            String reviews = restaurantdetailsfragment.getString(R.string.tab_reviews);
                            Checks.checkNotNullExpressionValue(reviews, "getString(...)");
                            list.add(reviews);
                        }

                        String about = restaurantdetailsfragment.getString(R.string.tab_about);
                        Checks.checkNotNullExpressionValue(about, "getString(...)");
                        list.add(about);

                        FragmentManager childFragmentManager = restaurantdetailsfragment.getChildFragmentManager();
                        Checks.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        Lifecycle lifecycle = restaurantdetailsfragment.getLifecycle();
                        Checks.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

                        // The adapter receives the same showReviews flag that shaped list, and
                        // list supplies the tab titles by position.
                        RestaurantTabsAdapter restaurantTabsAdapter = new RestaurantTabsAdapter(childFragmentManager, lifecycle, showReviews);
                        RestaurantDetailsBinding binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);
                        ((ViewPager2) binding.viewPager).setAdapter(restaurantTabsAdapter);

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);

                        TabLayout tabLayout = (TabLayout) binding.tabLayout;

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);

                        ViewPager2 viewPager2 = (ViewPager2) binding.viewPager;

                        // Each tab takes its title from list, by position.
                        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2,
                                (tab, position) -> tab.setText((CharSequence) list.get(position)));
                        // The mediator is stored on the fragment and attached only after the pager
                        // has its adapter, because TabLayoutMediator reads the page count from
                        // that adapter when it attaches.
                        restaurantdetailsfragment.tabLayoutMediator = tabLayoutMediator;
                        tabLayoutMediator.attach();

                        // The tab strip is scrolled to the pager's current page, so the indicator
                        // matches it after attaching.
                        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0F, true, true);

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);

                        // A TabLayout's first child is its strip of tab views. When that child is
                        // a LinearLayout, it gets dividers between the tabs, 2 by 1 pixels in the
                        // divider color, with 40 pixels of padding.
                        View childAt = ((TabLayout) binding.tabLayout).getChildAt(0);

                        if (childAt instanceof LinearLayout) {
                            LinearLayout layout = (LinearLayout) childAt;
                            layout.setShowDividers(2);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(ColorTokens.dividerColor);
                            drawable.setSize(2, 1);
                            layout.setDividerPadding(40);
                            layout.setDividerDrawable(drawable);
                        }

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);
                        ((TabLayout) binding.tabLayout).setSelectedTabIndicatorColor(ColorTokens.accentColor);

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);

                        TabLayout textTabLayout = (TabLayout) binding.tabLayout;
                        int normal = ColorTokens.textColor;
                        int selected = ColorTokens.accentColor;
                        textTabLayout.getClass();
                        textTabLayout.setTabTextColors(normal, selected);
                    }

                    // The list and the app bar image are updated even when the model has no
                    // restaurant; in that case the image URL is null.
                    restaurantdetailsfragment.adapter.submitList(Collections.singletonList(model));

                    RestaurantDetailsBinding imageBinding = restaurantdetailsfragment.binding;
                    Checks.checkNotNull(imageBinding);

                    ImageView imageView = (ImageView) imageBinding.appBarImage;

                    Checks.checkNotNullExpressionValue(imageView, "appBarImage");
                    AppUtils.loadImage(imageView, restaurant != null ? restaurant.imageUrl : null);

                    if (restaurant != null) {
                        String title = restaurant.title;
                        if (title != null) {
                            // The title is stored in pendingQuery, which
                            // RestaurantAppBarStateListener shows as the toolbar title while the
                            // bar is collapsed. A null title leaves the previous value in place.
                            restaurantdetailsfragment.pendingQuery = title;
                        }
                    }
                }

                return unit;
            }
            case 2:
                handleSearchText((String) obj);
                return unit;
            case 3: {
                // Kind 3: the position, boxed as any Number, is sent to the view model as
                // HeaderTabIndexChanged.
                int position = ((Number) obj).intValue();
                int i = RestaurantDetailsFragment.initialValue;
                restaurantdetailsfragment.getViewModel().handleIntent(new HeaderTabIndexChanged(position));
                return unit;
            }
            case 4:
                handleSearchText((String) obj);
                return unit;
            default: {
                // Other kinds: the Boolean argument is sent as SearchTextCleared, and a null
                // argument throws on unboxing.
                boolean cleared = ((Boolean) obj).booleanValue();
                int i = RestaurantDetailsFragment.initialValue;
                restaurantdetailsfragment.getViewModel().handleIntent(new SearchTextCleared(cleared));
                return unit;
            }
        }
    }
}
