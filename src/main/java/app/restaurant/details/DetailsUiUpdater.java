package app.restaurant.details;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import app.action.ColorTokens;
import app.factory.ProviderFactory;
import app.order.item.RestaurantDetailModel;
import app.ui.binding.RestaurantDetailsBinding;
import app.utils.AppUtils;

import com.google.android.material.tabs.TabLayout;
import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.restaurant.details.HeaderTabLayout;
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment;
import com.calteza.ui.views.SearchLookupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Checks;

import v1.l1_2;

/**
 * One lambda class, whose behaviour depends on kind. 0 rebuilds header tabs from titles, 1 applies
 * a RestaurantDetailModel, 2 and 4 handle search text, 3 forwards a header tab index, and any
 * other kind forwards a search-cleared flag.
 */
public final class DetailsUiUpdater extends Lambda implements Function1 {

    public final int kind;
    public final RestaurantDetailsFragment fragment;

    public DetailsUiUpdater(RestaurantDetailsFragment restaurantDetailsFragment, int i) {
        super(1);
        kind = i;
        fragment = restaurantDetailsFragment;
    }

    /**
     * Kind 2 writes the keyword into the search view, showing null as an empty string. Every other
     * kind, in practice 4, sends it to the view model as SearchTextChanged.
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
                List titles = (List) obj;
                RestaurantDetailsBinding binding = restaurantdetailsfragment.binding;
                Checks.checkNotNull(binding);
                HeaderTabLayout headerTabLayout = (HeaderTabLayout) binding.headerTabLayout;
                Checks.checkNotNullExpressionValue(headerTabLayout, "headerTabLayout");
                Checks.checkNotNull(titles);
                int initialValue = HeaderTabLayout.initialValue;
                headerTabLayout.titles = titles;
                headerTabLayout.k();
                // The same tabSelectedListener is passed before the tabs are rebuilt and again
                // after them.
                z6.h_2 tabSelectedListener = headerTabLayout.tabSelectedListener;
                headerTabLayout.l(tabSelectedListener);
                boolean empty = titles.isEmpty();
                ArrayList tabs = headerTabLayout.b;
                // Empty titles produce one placeholder tab with the menu-not-found text. The text
                // is read through the tab's parent view, and IllegalArgumentException is thrown if
                // there is none.
                if (empty) {
                    z6.f_2 tab = headerTabLayout.i();
                    View parent = tab.f;
                    if (parent == null) {
                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                    }
                    tab.b(parent.getResources().getText(R.string.restaurant_details_menu_not_found));
                    headerTabLayout.b(tab, tabs.isEmpty());
                } else {
                    int size = titles.size();
                    for (int index = 0; index < size; index++) {
                        z6.f_2 tab = headerTabLayout.i();
                        tab.b((CharSequence) titles.get(index));
                        headerTabLayout.b(tab, tabs.isEmpty());
                        if (index == 0) {
                            tab.a();
                        }
                    }
                }
                headerTabLayout.a(tabSelectedListener);
                return unit;
            }
            case 1: {
                // A null model leaves everything unchanged. A model without a restaurant still
                // updates loadState and the image.
                RestaurantDetailModel model = (RestaurantDetailModel) obj;

                if (model != null) {
                    Restaurant restaurant = model.restaurant;
                    if (restaurant != null) {
                        Boolean deliversNow = restaurant.deliversNow;
                        boolean showReviews;
                        // Tabs are Menu, then Reviews only when deliversNow is true (null counts
                        // as false), then About.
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

                        // The same showReviews flag goes to the adapter, so tab titles and pages
                        // come from one value.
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

                        ProviderFactory providerFactory = new ProviderFactory(list, 25);

                        z6.k_2 tabLayoutMediator = new z6.k_2(
                                tabLayout,
                                viewPager2,
                                providerFactory
                        );

                        restaurantdetailsfragment.tabLayoutMediator = tabLayoutMediator;

                        // Attaches the mediator to the tab layout and the pager
                        if (tabLayoutMediator.e) {
                            // A mediator can be attached only once, and e records that.
                            throw new IllegalStateException("TabLayoutMediator is already attached");
                        }
                        if ((tabLayoutMediator.d = viewPager2.getAdapter()) == null) {
                            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                        }
                        tabLayoutMediator.e = true;

                        z6.i_2 pageCallback = tabLayoutMediator.f = new z6.i_2(tabLayout);
                        ((List) viewPager2.c.b).add(pageCallback);

                        tabLayout.a(tabLayoutMediator.g = new z6.j_2(viewPager2, true));

                        l1_2 adapterObserver = tabLayoutMediator.h = new l1_2(tabLayoutMediator, 2);
                        tabLayoutMediator.d.a.registerObserver(adapterObserver);

                        tabLayoutMediator.a();

                        // The tab selection is aligned with the pager's current item once
                        // attaching is complete.
                        tabLayout.o(viewPager2.getCurrentItem(), 0.0F, true, true, true);

                        binding = restaurantdetailsfragment.binding;
                        Checks.checkNotNull(binding);

                        View childAt = ((TabLayout) binding.tabLayout).getChildAt(0);

                        // Dividers are styled only when the first child is a LinearLayout. The
                        // value 2 is SHOW_DIVIDER_MIDDLE, giving 2x1 px dividers with 40 px
                        // padding.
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
                        textTabLayout.setTabTextColors(TabLayout.f(normal, selected));
                    }

                    restaurantdetailsfragment.loadState.l(Checks.wrap(model));

                    RestaurantDetailsBinding imageBinding = restaurantdetailsfragment.binding;
                    Checks.checkNotNull(imageBinding);

                    ImageView imageView = (ImageView) imageBinding.appBarImage;

                    Checks.checkNotNullExpressionValue(imageView, "appBarImage");
                    // With no restaurant, the image loader gets a null URL.
                    AppUtils.loadImage(imageView, restaurant != null ? restaurant.imageUrl : null, null, 126);

                    if (restaurant != null) {
                        String title = restaurant.title;
                        if (title != null) {
                            // The title is kept only when non-null. RestaurantAppBarStateListener
                            // shows it in the toolbar while the bar is collapsed.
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
                int position = ((Number) obj).intValue();
                int i = RestaurantDetailsFragment.initialValue;
                restaurantdetailsfragment.getViewModel().handleIntent(new HeaderTabIndexChanged(position));
                return unit;
            }
            case 4:
                handleSearchText((String) obj);
                return unit;
            default: {
                boolean cleared = ((Boolean) obj).booleanValue();
                int i = RestaurantDetailsFragment.initialValue;
                restaurantdetailsfragment.getViewModel().handleIntent(new SearchTextCleared(cleared));
                return unit;
            }
        }
    }
}
