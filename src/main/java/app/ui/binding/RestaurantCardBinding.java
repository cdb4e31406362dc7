/*
 * Binds a RestaurantDetailModel to a restaurant card: title and subtitle texts, a cashback area,
 * an optional list of sections, a closed-state card, a three-part rating, and a button shown only
 * when the model has a click action. W0 sets dirty bit 1 and the constructor sets bit 2. P0 clears
 * both, refreshes every model view when either is set, and attaches the button listener only for
 * bit 2. onClick passes the restaurant's phone to the model's ActionFunction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v1.k0_2;
import app.coroutines.TextBindingAdapter;
import app.order.item.ListItemType;
import app.order.item.OutlineAdapter;
import app.order.item.RestaurantDetailModel;
import app.utils.AppUtils;
import callback.Bindable;
import com.calteza.donersepeti.R;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.model.restaurant.RestaurantRating;
import com.calteza.model.restaurant.RestaurantState;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

import java.util.Collection;
import java.util.List;

public final class RestaurantCardBinding extends RestaurantHeaderBinding implements Bindable {

    /**
     * Puts four extra ids into slots 8 to 11 of the 12 collected views.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    /**
     * cardView comes from slot 1 and is visible only for a CLOSED restaurant; ratingViewBinding
     * comes from slot 7 and is visible only when deliversNow is true.
     */
    public final AppCardView cardView;
    public final RatingView ratingViewBinding;
    public final com.google.android.material.datepicker.t_2 clickListener;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.restaurant_state, 8);
        VIEW_ID_MAP.put(R.id.cashback_text, 9);
        VIEW_ID_MAP.put(R.id.content_layout, 10);
        VIEW_ID_MAP.put(R.id.discount_layout, 11);
    }

    public RestaurantCardBinding(
            View view
    ) {
        this(view, androidx.databinding.e_2.U0(view, 12, VIEW_ID_MAP));
    }

    // Maps the layout's views once and hands them to the base binding.
    private RestaurantCardBinding(View view, Object[] bindings) {
        // Slots 5, 3, 11, 6, 2 and 4 go to the base binding, and slots 1 and 7 are kept here.
        // Slots 8, 9 and 10 are read but not stored.
        super(view, (AppButton) bindings[5],
                (LinearLayout) bindings[3],
                (AppCardView) bindings[11],
                (RecyclerView) bindings[6],
                (AppTextView) bindings[2],
                (AppTextView) bindings[4]
        );

        this.dirtyFlags = -1L;

        AppTextView cashbackText = (AppTextView) bindings[9];
        AppCardView contentLayout = (AppCardView) bindings[10];
        AppTextView restaurantState = (AppTextView) bindings[8];
        this.button.setTag((Object) null);
        this.buttonContainer.setTag((Object) null);
        this.list.setTag((Object) null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.cardView = (AppCardView) bindings[1];
        this.cardView.setTag((Object) null);
        this.ratingViewBinding = (RatingView) bindings[7];
        this.ratingViewBinding.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Created once and attached to the button on the pass that sees bit 2.
        this.clickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.V0();
    }

    @Override
    public final void P0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RestaurantDetailModel model = this.model;
        long modelFlags = flags & 3L;
        Restaurant restaurant;
        List sections;
        RestaurantRating rating;
        String title;
        boolean closed;
        boolean hasClickAction;
        boolean notClosed;
        int ratingVisibility;
        // A null model or null restaurant leaves currentState null, which makes closed false and
        // notClosed true, so the title text stays visible.
        if (modelFlags != 0L) {
            functions.ActionFunction onClick;
            if (model != null) {
                restaurant = model.restaurant;
                onClick = model.onClick;
                sections = model.sections;
            } else {
                sections = null;
                restaurant = null;
                onClick = null;
            }

            RestaurantState currentState;
            Boolean deliversNow;
            if (restaurant != null) {
                rating = restaurant.rating;
                currentState = restaurant.currentState;
                deliversNow = restaurant.deliversNow;
                title = restaurant.title;
            } else {
                title = null;
                deliversNow = null;
                rating = null;
                currentState = null;
            }

            // hasClickAction decides the button's visibility; the same onClick is what onClick
            // later invokes.
            hasClickAction = onClick != null;
            notClosed = currentState != RestaurantState.CLOSED;
            closed = currentState == RestaurantState.CLOSED;
            boolean showRating;
            // A null Boolean counts as false, so an unknown delivery state hides the rating view
            // (GONE, not INVISIBLE).
            if (deliversNow == null) {
                showRating = false;
            } else {
                showRating = deliversNow;
            }

            if (modelFlags != 0L) {
                if (showRating) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            ratingVisibility = showRating ? View.VISIBLE : View.GONE;
        } else {
            sections = null;
            restaurant = null;
            hasClickAction = false;
            ratingVisibility = 0;
            title = null;
            rating = null;
            closed = false;
            notClosed = false;
        }

        // Runs only on the pass that sees bit 2, so the listener is set once.
        if ((2L & flags) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }

        if ((flags & 3L) != 0L) {
            AppUtils.setVisibleIfTrue(this.button, hasClickAction);
            AppUtils.bindCashback(this.buttonContainer, restaurant);
            RecyclerView list = this.list;
            View card = this.card;
            wb.v_2.q(list, "recyclerView");
            wb.v_2.q(card, "parentView");
            Collection sectionCollection = (Collection) sections;
            // A non-empty section list makes both the list and card visible and installs a new
            // OutlineAdapter of type JUST_TITLE on every pass before submitting the sections. A
            // null or empty list hides only the card and leaves the list's visibility as it was.
            if (sectionCollection != null && !sectionCollection.isEmpty()) {
                list.setVisibility(View.VISIBLE);
                card.setVisibility(View.VISIBLE);
                k0_2 adapter = new OutlineAdapter(ListItemType.JUST_TITLE);
                list.setAdapter(adapter);
                adapter.submitList(sections);
            } else {
                card.setVisibility(View.GONE);
            }

            AppUtils.setVisibleIfTrue(this.cardView, closed);
            this.ratingViewBinding.setVisibility(ratingVisibility);
            RatingView ratingView = this.ratingViewBinding;
            wb.v_2.q(ratingView, "<this>");

            Object ratingResult;
            // Each missing rating part falls back to 8.0. For example, taste 4.5 with null speed
            // and serving sets taste 4.5, speed 8.0 and serve 8.0.
            if (rating != null) {
                Float speed = rating.speedRating;
                float speedValue = speed != null ? speed.floatValue() : 8.0F;
                Float service = rating.servingRating;
                float serviceValue = service != null ? service.floatValue() : 8.0F;
                Float taste = rating.tasteRating;
                ratingView.setTasteRating(taste != null ? taste.floatValue() : 8.0F);
                ratingView.setSpeedRating(speedValue);
                ratingView.setServeRating(serviceValue);
                // ratingResult only records whether a rating was applied: non-null after the
                // setters run, null when the rating is absent.
                ratingResult = td.k_2.a;
            } else {
                ratingResult = null;
            }

            // With no rating, the three value texts inside the RatingView's own binding are set to
            // "-" instead.
            if (ratingResult == null) {
                binding.RatingBinding ratingBinding = ratingView.binding;
                AppTextView ratingText = (AppTextView) ratingBinding.tvTasteValue;
                ratingText.setText("-");
                ratingText = (AppTextView) ratingBinding.tvSpeedValue;
                ratingText.setText("-");
                ratingText = (AppTextView) ratingBinding.tvServeValue;
                ratingText.setText("-");
            }

            // titleText gets its visibility from notClosed and its content from bindSubtitle with
            // the restaurant, while subtitleText shows the restaurant title.
            AppUtils.setVisibleIfTrue(this.titleText, notClosed);
            AppUtils.bindSubtitle(this.titleText, restaurant);
            TextBindingAdapter.setText(this.subtitleText, title);
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Variable id 1 stores the model and raises bit 1; other ids return false.
     */
    @Override
    public final boolean W0(int variableId, Object value) {
        boolean handled = true;
        if (1 != variableId) {
            handled = false;
        } else {
            this.model = (RestaurantDetailModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.X();
            this.V0();
        }

        return handled;
    }

    /**
     * sourceId is ignored. The handler runs only when the model, its onClick and its restaurant
     * are all non-null, and its return value is discarded.
     */
    @Override
    public final void onClick(int sourceId) {
        Restaurant restaurant;
        RestaurantDetailModel model = this.model;
        if (model != null) {
            functions.ActionFunction onClick = model.onClick;
            if (onClick != null) {
                restaurant = model.restaurant;
                if (restaurant != null) {
                    Object result = onClick.invoke(restaurant.phone);
                }
            }
        }

    }
}
