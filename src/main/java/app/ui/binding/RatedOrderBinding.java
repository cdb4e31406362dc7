/*
 * Binds a rated-order card from a RatedOrderModel: creation time, product names, restaurant title,
 * state title and rating scores, in a layout that changes with whether the order is rated. The
 * main button shows only when the order can be rated and has a button callback. The second button
 * is enabled only when it has a callback and rateEnabled is true. Three click listeners with ids
 * 1, 2 and 3 match the cases of handleClick, and each case passes the order to a different
 * callback. Dirty bit 0x1 comes from setOrder and 0x2 from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.calteza.donersepeti.R;
import com.calteza.model.order.Order;
import com.calteza.model.order.OrderRating;
import com.calteza.model.restaurant.RateState;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.RatingView;

import app.coroutines.TextBindingAdapter;
import callback.ClickCallback;
import functions.ActionFunction;
import app.order.item.RatedOrderModel;
import app.utils.AppUtils;

/**
 * {@link RatedOrderModel} item row; the order variable is a {@link RatedOrderModel}.
 */
public final class RatedOrderBinding extends RatingBinding implements ClickCallback {
    private static final int LAYOUT_BUTTON = 2;
    private static final int LAYOUT_CARD = 1;
    /**
     * LAYOUT_CARD and LAYOUT_ORDER share the value 1: one is a click id, the other the variable id
     * checked by W0.
     */
    private static final int LAYOUT_ORDER = 1;
    private static final int LAYOUT_RATING = 3;
    public long mDirtyFlags = -1L;
    // views
    public final AppCardView card;
    public final LinearLayout layout;
    public final AppDivider divider;
    // listeners
    public final com.google.android.material.datepicker.t_2 ratingClickListener;
    public final com.google.android.material.datepicker.t_2 cardClickListener;
    public final com.google.android.material.datepicker.t_2 buttonClickListener;

    public RatedOrderBinding(View view) {
        this(view, U0(view, 10, null));
    }

    private RatedOrderBinding(View view, Object[] bindings) {
        // Slots 0, 1 and 9 are the card, padded layout and divider kept here; the rest go to
        // RatingBinding in its parameter order: button, title, subtitle, rating view, second
        // button, comment and time.
        super(view, (AppButton) bindings[6], (AppTextView) bindings[4], (AppTextView) bindings[5], (RatingView) bindings[7], (AppButton) bindings[8], (AppTextView) bindings[2], (AppTextView) bindings[3]);
        this.button.setTag(null);
        this.titleView.setTag(null);
        this.card = (AppCardView) bindings[0];
        this.card.setTag(null);
        this.layout = (LinearLayout) bindings[1];
        this.layout.setTag(null);
        this.divider = (AppDivider) bindings[9];
        this.divider.setTag(null);
        this.subtitleView.setTag(null);
        this.ratingView.setTag(null);
        this.secondButton.setTag(null);
        this.commentView.setTag(null);
        this.timeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.ratingClickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_RATING, 1);
        this.cardClickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_CARD, 1);
        this.buttonClickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_BUTTON, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        V0();
    }

    @Override
    public final void P0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RatedOrderModel ratedOrder = this.order;
        final long dirtyFlagsAndOrder = dirtyFlags & 0x3L;
        String restaurantTitle;
        String productNames;
        int stateTitle;
        boolean rated;
        OrderRating rating;
        boolean canRate;
        boolean hasSecondButtonAction;
        String createdAtText;
        float bottomPadding;
        float cardElevation;
        boolean isRated;
        if ((dirtyFlagsAndOrder) != 0) {
            Order order;
            ActionFunction onSecondButtonClick;
            String createdAtDiff;
            // A non-null model must carry an order with a restaurant and a state, since these are
            // dereferenced without checks.
            if (ratedOrder != null) {
                order = ratedOrder.order;
                restaurantTitle = order.restaurant.title;
                productNames = order.productNames;
                stateTitle = order.state.getTitle();
                onSecondButtonClick = ratedOrder.onSecondButtonClick;
                createdAtDiff = AppUtils.formatTimeAgo(ratedOrder.order.createdAt);
                rated = ratedOrder.rated;
            } else {
                order = null;
                restaurantTitle = null;
                onSecondButtonClick = null;
                productNames = null;
                createdAtDiff = null;
                stateTitle = 0;
                rated = false;
            }
            if ((dirtyFlagsAndOrder) != 0) {
                dirtyFlags |= rated ? 160L : 80L;
            }
            RateState rateState;
            if (order != null) {
                rating = order.rating;
                rateState = order.rateState;
                canRate = order.canRate();
            } else {
                rateState = null;
                rating = null;
                canRate = false;
            }
            // The local flags copy records branch results: bit 8 marks canRate and 0x200 a
            // second-button callback, feeding showButton and secondButtonEnabled below. Inside
            // this branch mask 3 is always non-zero, so exactly one of bits 8 and 4 is added.
            if ((dirtyFlags & 3L) != 0L) {
                if (canRate) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            hasSecondButtonAction = onSecondButtonClick != null;
            createdAtText = this.titleView.getResources().getString(R.string.home_latest_orders_diff, createdAtDiff);
            // Rated rows get dimen12 bottom padding, a visible divider and dimen0 elevation;
            // unrated rows get dimen0 padding and dimen1 elevation.
            if (rated) {
                bottomPadding = this.layout.getResources().getDimension(R.dimen.dimen12);
            } else {
                bottomPadding = this.layout.getResources().getDimension(R.dimen.dimen0);
            }
            cardElevation = rated ? this.card.getResources().getDimension(R.dimen.dimen0) : this.card.getResources().getDimension(R.dimen.dimen1);
            if ((dirtyFlags & 3L) != 0L) {
                if (hasSecondButtonAction) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The scores show only when the order's rateState is RATED, which is separate from the
            // model's own rated flag used for layout.
            isRated = rateState == RateState.RATED;
        } else {
            createdAtText = null;
            restaurantTitle = null;
            rating = null;
            productNames = null;
            isRated = false;
            canRate = false;
            bottomPadding = 0.0F;
            hasSecondButtonAction = false;
            stateTitle = 0;
            cardElevation = 0.0F;
            rated = false;
        }
        // Example: canRate true plus an onButtonClick callback sets bit 8 and gives true; with
        // canRate false the check below forces false anyway.
        boolean showButton = (dirtyFlags & 8L) != 0L && (ratedOrder != null ? ratedOrder.onButtonClick : null) != null;
        // The ternary binds after both && terms, so the result is rateEnabled only when bit 0x200
        // is set and a model exists, otherwise false.
        boolean secondButtonEnabled = (dirtyFlags & 0x200L) != 0L && ratedOrder != null ? ratedOrder.rateEnabled : false;
        if ((dirtyFlagsAndOrder) != 0) {
            if (!canRate) {
                showButton = false;
            }
            if (!hasSecondButtonAction) {
                secondButtonEnabled = false;
            }
        } else {
            secondButtonEnabled = false;
            showButton = false;
        }
        // Listeners are attached once, on the constructor's pass: the main button gets id 2, the
        // card id 1 and the second button id 3.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.buttonClickListener);
            this.card.setOnClickListener(this.cardClickListener);
            this.secondButton.setOnClickListener(this.ratingClickListener);
        }
        if ((dirtyFlagsAndOrder) != 0) {
            AppUtils.setVisibleIfTrue(this.button, showButton);
            TextBindingAdapter.setText(this.titleView, createdAtText);
            this.card.setCardElevation(cardElevation);
            View layout = this.layout;
            // Round the dimension to whole pixels, keeping non-zero values non-zero
            int roundedPadding = (int) (0.5F + bottomPadding);
            // Worked values: 12.4 rounds to 12; 0.3 rounds to 0 and is forced to 1; -0.3 becomes
            // -1; exactly 0 stays 0.
            int paddingPixels = roundedPadding != 0 ? roundedPadding : bottomPadding == 0.0F ? 0 : bottomPadding > 0.0F ? 1 : -1;
            // Only the bottom padding changes; the other three sides keep their current values.
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), paddingPixels);
            AppUtils.setVisibleIfTrue(this.divider, rated);
            TextBindingAdapter.setText(this.subtitleView, productNames);
            AppUtils.setVisibleIfTrue(this.ratingView, isRated);
            RatingView ratingView = this.ratingView;
            if (rating != null) {
                Integer speed = rating.speed;
                // A missing score falls back to 8 for each of speed, serving and flavor; the
                // flavor value goes to setTasteRating.
                int speedRating = speed != null ? speed.intValue() : 8;
                Integer serve = rating.serving;
                int serveRating = serve != null ? serve.intValue() : 8;
                Integer taste = rating.flavor;
                ratingView.setTasteRating(taste != null ? taste.intValue() : 8);
                ratingView.setSpeedRating(speedRating);
                ratingView.setServeRating(serveRating);
            } else {
                // Without any rating, all three value labels inside the rating view show a dash
                // instead.
                binding.RatingBinding ratingBinding = ratingView.binding;
                ((AppTextView) ratingBinding.tvSpeedValue).setText("-");
                ((AppTextView) ratingBinding.tvServeValue).setText("-");
                ((AppTextView) ratingBinding.tvTasteValue).setText("-");
            }
            this.secondButton.setEnabled(secondButtonEnabled);
            TextBindingAdapter.setText(this.commentView, restaurantTitle);
            // stateTitle is a string resource id taken from the order's state, so this int
            // overload looks the text up.
            this.timeView.setText(stateTitle);
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean W0(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model unchanged.
        if (LAYOUT_ORDER == variableId) {
            setOrder((RatedOrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOrder(RatedOrderModel order) {
        // Writes the model, then sets bit 0x1 under the lock that P0 uses when it swaps out the
        // flags.
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        X();
        V0();
    }

    @Override
    public final void handleClick(int targetView) {
        // Each case reads the model at click time and does nothing if the model or its callback is
        // null; id 3 belongs to secondButton and calls onSecondButtonClick.
        switch (targetView) {
            case LAYOUT_CARD: {
                RatedOrderModel ratedOrderModel = order;
                if (ratedOrderModel != null) {
                    ActionFunction onCardClick = ratedOrderModel.onCardClick;
                    if (onCardClick != null) {
                        onCardClick.invoke(ratedOrderModel.order);
                    }
                }
                break;
            }
            case LAYOUT_BUTTON: {
                RatedOrderModel ratedOrderModel_1 = order;
                if (ratedOrderModel_1 != null) {
                    ActionFunction onButtonClick = ratedOrderModel_1.onButtonClick;
                    if (onButtonClick != null) {
                        onButtonClick.invoke(ratedOrderModel_1.order);
                    }
                }
                break;
            }
            case LAYOUT_RATING: {
                RatedOrderModel ratedOrderModel_2 = order;
                if (ratedOrderModel_2 != null) {
                    ActionFunction onSecondButtonClick = ratedOrderModel_2.onSecondButtonClick;
                    if (onSecondButtonClick != null) {
                        onSecondButtonClick.invoke(ratedOrderModel_2.order);
                    }
                }
                break;
            }
        }
    }
}
