/*
 * Binds a RestaurantDetailModel and two Boolean flags to a restaurant list row: logo, texts,
 * divider, closed card, rating badge and text, favorite buttons, cashback area and two nested item
 * lists. Each setter stores its value, sets one dirty bit (1 favorite, 2 model, 4 open; the
 * constructor adds 8 for the first pass) and asks for a rebind. executeBindings takes a snapshot
 * of the bits and derives booleans. It also sets helper bits (128/64 favorite, 512/256 delivers
 * now, 32/16 open) so later steps know which inputs are true, then updates only the views whose
 * inputs changed. Card taps reach handleClick, which passes the restaurant id to the model's
 * onRestaurantClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.TextBindingAdapter;
import callback.ClickHandler;
import app.ui.review.FavoriteClickListener;
import formatting.FormatUtils;
import functions.ActionFunction;
import app.order.item.MultiTypeAdapter;
import app.order.item.DecisionHolder;
import app.order.item.ListItemType;
import app.order.item.OutlineAdapter;
import app.order.item.RestaurantDetailModel;
import recycler.BaseListAdapter;
import app.utils.AppUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.t_2;
import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.model.restaurant.RestaurantRating;
import com.calteza.model.restaurant.RestaurantState;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import java.util.List;
import java.util.Locale;

public final class RestaurantItemBinding extends RestaurantDetailBinding2 implements ClickHandler {
    /**
     * Extra ids are mapped to slots 12 to 16. The favorite buttons and progress bar among them are
     * looked up again by id during binding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final AppCardView badgeCard;
    public final AppCardView closedCard;
    /**
     * Input bits: 1 isFavoriteValue, 2 model, 4 isOpenValue, 8 first pass. Bits 16 to 512 are set
     * only on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayout favoriteContainer;
    public final AppTextView ratingText;
    public final t_2 onCardClick;

    static {
        viewIds.put(R.id.remove_favorite_button, 12);
        viewIds.put(R.id.favorite_button, 13);
        viewIds.put(R.id.favorite_progress_bar, 14);
        viewIds.put(R.id.cashback_text, 15);
        viewIds.put(R.id.restaurant_state, 16);
    }

    public RestaurantItemBinding(View view) {
        this(view, androidx.databinding.e_2.U0(view, 17, viewIds));
    }

    private RestaurantItemBinding(View view, Object[] objArrMapBindings) {
        // Slot mapping: 4 container, 0 card, 2 divider, 8 topList, 9 bottomList, 1 logo, 11
        // titleText, 10 subtitleText. Slots 3, 5, 6 and 7 fill the fields below.
        super(view, (LinearLayout) objArrMapBindings[4], (AppCardView) objArrMapBindings[0], (View) objArrMapBindings[2], (RecyclerView) objArrMapBindings[8], (RecyclerView) objArrMapBindings[9], (AppCompatImageView) objArrMapBindings[1], (AppTextView) objArrMapBindings[11], (AppTextView) objArrMapBindings[10]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.card.setTag(null);
        this.divider.setTag(null);
        this.topList.setTag(null);
        this.favoriteContainer = (LinearLayout) objArrMapBindings[3];
        this.favoriteContainer.setTag(null);
        this.badgeCard = (AppCardView) objArrMapBindings[5];
        this.badgeCard.setTag(null);
        this.ratingText = (AppTextView) objArrMapBindings[6];
        this.ratingText.setTag(null);
        this.closedCard = (AppCardView) objArrMapBindings[7];
        this.closedCard.setTag(null);
        this.bottomList.setTag(null);
        this.logo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onCardClick = new t_2(this, 1, 1);
        synchronized (this) {
            // Starts with only bit 8, which every mask below includes, so the first pass binds
            // everything and attaches the card listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot of the pending bits and clears them under the lock; a setter called
        // during the pass sets its bit again for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean favoriteValue = this.isFavoriteValue;
        RestaurantDetailModel restaurantDetailModel2 = this.model;
        Boolean openValue = this.isOpenValue;
        // Mask 11 = 8|2|1: the favorite flag is read on the first pass, after a new model or after
        // a new favorite value. Null counts as false; bit 128 records true and bit 64 records
        // false.
        long j11 = j & 11;
        boolean isFavorite;
        if (j11 != 0) {
            isFavorite = favoriteValue != null && favoriteValue;
            if (j11 != 0) {
                j |= isFavorite ? 128L : 64L;
            }
        } else {
            isFavorite = false;
        }
        // Mask 10 = 8|2: values read from the model and its restaurant are refreshed only on the
        // first pass or after a new model. A null model or restaurant leaves them null or false.
        long j12 = j & 10;
        List topItems;
        List bottomItems;
        DecisionHolder favoriteModel;
        Restaurant restaurant;
        String note;
        String title;
        boolean notActive;
        boolean closed;
        boolean deliversNow;
        if (j12 != 0) {
            if (restaurantDetailModel2 != null) {
                topItems = restaurantDetailModel2.topItems;
                bottomItems = restaurantDetailModel2.bottomItems;
                favoriteModel = restaurantDetailModel2.favoriteModel;
                restaurant = restaurantDetailModel2.restaurant;
            } else {
                restaurant = null;
                bottomItems = null;
                favoriteModel = null;
                topItems = null;
            }
            RestaurantState state;
            Boolean deliversNowValue;
            if (restaurant != null) {
                note = restaurant.note;
                state = restaurant.currentState;
                title = restaurant.title;
                deliversNowValue = restaurant.deliversNow;
            } else {
                deliversNowValue = null;
                note = null;
                state = null;
                title = null;
            }
            // A null state counts as not active, so the divider shows, but it does not count as
            // closed.
            notActive = state != RestaurantState.ACTIVE;
            closed = state == RestaurantState.CLOSED;
            // A null deliversNow counts as false; bit 512 records true and bit 256 records false.
            deliversNow = deliversNowValue != null && deliversNowValue;
            if (j12 != 0) {
                if (deliversNow) {
                    j |= 512L;
                } else {
                    j |= 256L;
                }
            }
        } else {
            deliversNow = false;
            notActive = false;
            restaurant = null;
            note = null;
            bottomItems = null;
            favoriteModel = null;
            closed = false;
            title = null;
            topItems = null;
        }

        // Mask 14 includes the model bit as well as bit 4, because the cashback area depends on
        // both the open flag and the restaurant.
        long j18 = j & 14;
        boolean isOpen;
        if (j18 != 0) {
            isOpen = openValue != null && openValue;
            if (j18 != 0) {
                j |= isOpen ? 32L : 16L;
            }
        } else {
            isOpen = false;
        }
        boolean showBottomList;
        boolean showBadge;
        // 672 = 512|128|32: these second-stage values are needed only when delivers-now, favorite
        // or open is true.
        if ((j & 672) != 0) {
            if ((j & 128) != 0) {
                // When only isFavoriteValue changed, topItems was not loaded above, so it is read
                // again from the model here.
                if (restaurantDetailModel2 != null) {
                    topItems = restaurantDetailModel2.topItems;
                }
                // Example: favorite true and a topItems list of size 2 give true; an empty or null
                // list gives false.
                showBottomList = topItems != null && topItems.size() > 0;
            } else {
                showBottomList = false;
            }
            // 544 = 512|32. When only isOpenValue changed, restaurant was left null by the mask-10
            // branch, so it is reloaded here; the cashback step below relies on this reload.
            if ((j & 544) != 0) {
                if (restaurantDetailModel2 != null) {
                    restaurant = restaurantDetailModel2.restaurant;
                }
                // The badge needs delivers-now true and a non-null rating.
                showBadge = (j & 512) != 0 && (restaurant != null ? restaurant.rating : null) != null;
            } else {
                showBadge = false;
            }
        } else {
            showBadge = false;
            showBottomList = false;
        }

        long j19 = j & 14;
        // The restaurant is passed only when open is true; otherwise bindCashback receives null.
        Restaurant cashbackRestaurant = j19 != 0 && isOpen ? restaurant : null;
        long j22 = j & 11;
        // The bottom list stays visible only when the favorite flag is true in this pass.
        if (j22 == 0 || !isFavorite) {
            showBottomList = false;
        }
        long j23 = j & 10;
        // The badge also needs delivers-now from this pass. When the model bit is not set, the
        // badge step below does not run at all.
        if (j23 == 0 || !deliversNow) {
            showBadge = false;
        }

        if (j19 != 0) {
            AppUtils.bindCashback(this.container, cashbackRestaurant);
        }

        // The card listener is attached only on the first pass.
        if ((j & 8) != 0) {
            this.card.setOnClickListener(this.onCardClick);
        }

        // Everything in this block uses values from the model, so it runs only on the first pass
        // or after setModel.
        if (j23 != 0) {
            AppUtils.setVisibleIfTrue(this.divider, notActive);

            RecyclerView recyclerView = this.topList;
            // topList is filled with bottomItems. A new OutlineAdapter is created on each pass
            // that reaches this point, and an empty or null list hides the view.
            if (bottomItems != null && !bottomItems.isEmpty()) {
                recyclerView.setVisibility(0);
                v1.k0_2 outlineAdapter = new OutlineAdapter(ListItemType.TITLE_WITH_ICON);
                recyclerView.setAdapter(outlineAdapter);
                outlineAdapter.submitList(bottomItems);
            } else {
                recyclerView.setVisibility(8);
            }

            LinearLayout layout = this.favoriteContainer;
            // With a null favoriteModel the favorite views keep whatever state they already had.
            if (favoriteModel != null) {
                // The favorite views are looked up on each pass. If any of the three is missing,
                // favorite binding is skipped. Both buttons and the progress bar (a recycled row may
                // still show it) start hidden before bindFavoriteButtons gets favoriteModel.favorite.
                ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.favorite_progress_bar);
                MaterialButton materialButton = (MaterialButton) layout.findViewById(R.id.favorite_button);
                MaterialButton materialButton2 = (MaterialButton) layout.findViewById(R.id.remove_favorite_button);
                if (materialButton != null && materialButton2 != null && progressBar != null) {
                    // One listener instance serves both the add and the remove button.
                    FavoriteClickListener favoriteClickListener = new FavoriteClickListener(progressBar, materialButton, materialButton2, favoriteModel, layout);
                    materialButton.setVisibility(8);
                    materialButton.setOnClickListener(favoriteClickListener);
                    materialButton2.setVisibility(8);
                    materialButton2.setOnClickListener(favoriteClickListener);
                    progressBar.setVisibility(8);
                    AppUtils.bindFavoriteButtons(materialButton, materialButton2,
                            layout, favoriteModel.favorite);
                }
            }

            AppUtils.setVisibleIfTrue(this.badgeCard, showBadge);

            AppTextView ratingView = this.ratingText;
            // The rating text needs deliversNow to be exactly TRUE, so a null value hides it. This
            // check reads the restaurant directly rather than the deliversNow local.
            boolean showRating = restaurant != null && Boolean.TRUE.equals(restaurant.deliversNow);
            RestaurantRating rating = restaurant != null ? restaurant.rating : null;
            ratingView.setVisibility(showRating && rating != null ? 0 : 8);
            // With a null rating the old text stays, but the line above hides the view.
            if (rating != null) {
                // Average of the three rating components, missing ones count as zero
                float[] scores = new float[3];
                Float flavor = rating.tasteRating;
                scores[0] = flavor != null ? flavor.floatValue() : 0.0F;
                Float speed = rating.speedRating;
                scores[1] = speed != null ? speed.floatValue() : 0.0F;
                Float service = rating.servingRating;
                scores[2] = service != null ? service.floatValue() : 0.0F;
                double sum = 0.0;
                int count = 0;
                // count always ends at 3, so the result is sum / 3. Example: taste 4.5, speed
                // null, serving 3.0 gives (4.5 + 0 + 3.0) / 3 = 2.5, shown with one decimal.
                for (int index = 0; index < 3; index++) {
                    sum += (double) scores[index];
                    count++;
                }
                double average = count == 0 ? Double.NaN : sum / count;
                // The default locale sets the decimal separator, so 2.5 may appear as 2,5.
                Locale locale = Locale.getDefault();
                ratingView.setText(FormatUtils.format(new Object[]{Double.valueOf(average)}, 1, locale, "%.01f", "format(...)"));
            }

            AppUtils.setVisibleIfTrue(this.closedCard, closed);

            RecyclerView recyclerView2 = this.bottomList;
            // bottomList is filled with topItems through a new MultiTypeAdapter. Mask 11 covers
            // mask 10, so the favorite step at the end always runs after this one and sets the
            // final visibility.
            if (topItems != null && !topItems.isEmpty()) {
                recyclerView2.setVisibility(0);
                BaseListAdapter agreementsAdapter = new MultiTypeAdapter(12);
                recyclerView2.setAdapter(agreementsAdapter);
                agreementsAdapter.submitList(topItems);
            } else {
                recyclerView2.setVisibility(8);
            }

            // restaurant.note is the value passed to loadCardImage for the logo.
            AppUtils.loadCardImage(this.logo, note, null);
            // titleText is bound from the whole restaurant, while subtitleText gets
            // restaurant.title.
            AppUtils.bindSubtitle(this.titleText, restaurant);
            TextBindingAdapter.setText(this.subtitleText, title);
        }
        // Runs last, so the favorite-based visibility replaces the list-size visibility set above.
        if (j22 != 0) {
            AppUtils.setVisibleIfTrue(this.bottomList, showBottomList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the favorite flag (bit 1), id 1 the model (bit 2) and id 3 the open flag (bit
        // 4); any other id returns false.
        if (4 == variableId) {
            this.isFavoriteValue = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            X();
            requestRebind();
            return true;
        }
        if (1 == variableId) {
            setModel((RestaurantDetailModel) variable);
            return true;
        }
        if (3 != variableId) {
            return false;
        }
        setIsOpen((Boolean) variable);
        return true;
    }

    @Override
    public final void handleClick(int action) {
        // The action value is ignored. Any click passes restaurant.id to onRestaurantClick, and a
        // null model, action or restaurant means nothing happens.
        RestaurantDetailModel restaurantDetailModel2 = this.model;
        if (restaurantDetailModel2 != null) {
            ActionFunction actionFunction = restaurantDetailModel2.onRestaurantClick;
            if (actionFunction != null) {
                Restaurant restaurant = restaurantDetailModel2.restaurant;
                if (restaurant != null) {
                    actionFunction.invoke(restaurant.id);
                }
            }
        }
    }

    public final void setModel(RestaurantDetailModel model) {
        // The model is stored before bit 2 is set, so the next pass reads the new value.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        X();
        requestRebind();
    }

    public final void setIsOpen(Boolean isOpen) {
        // The flag is stored before bit 4 is set. Null is bound as closed, so no cashback
        // restaurant is passed.
        this.isOpenValue = isOpen;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        X();
        requestRebind();
    }
}
