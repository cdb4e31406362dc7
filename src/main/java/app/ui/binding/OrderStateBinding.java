/*
 * Binds an order-state row from an OrderItem: the formatted date, the restaurant title, a title
 * that is either the state name or a delivery ETA, a contact button shown only when the restaurant
 * has a phone, and one state graphic picked from the container's children. handleClick switches on
 * ids 1 and 2, the same ids given to the two click listeners, and passes the item's order to
 * onClick or onReportBtnClick. setItem sets dirty bit 0x1 and the constructor sets 0x2. P0 takes
 * and clears the bits under the lock, refreshes data on either bit and wires listeners only on
 * 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.calteza.donersepeti.R;
import com.calteza.model.order.Order;
import com.calteza.model.order.OrderState;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import java.util.Iterator;
import java.util.Locale;

import app.coroutines.TextBindingAdapter;
import callback.ClickCallback;
import format.FormatUtils;
import functions.ActionFunction;
import app.order.item.OrderItem;
import app.utils.AppUtils;
import views.ViewChildIterator;

/**
 * Order state item row; the item variable is an {@link OrderItem}.
 */
public final class OrderStateBinding extends ActionBinding implements ClickCallback {
    /**
     * Id 1 serves both as a click-listener id and as the only variable id accepted by W0; id 2 is
     * used only for clicks.
     */
    private static final int LAYOUT_ITEM = 1;
    private static final int LAYOUT_IMAGECLICKLISTENER = 2;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 6 and 7 of the eight-slot array, but P0 does not read them: it finds
        // the animation and image views by scanning the container.
        sViewsWithIds.put(R.id.state_anim, 6);
        sViewsWithIds.put(R.id.state_image, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final AppCardView card;
    public final AppTextView title;
    // listeners
    public final com.google.android.material.datepicker.t_2 clickListener;
    public final com.google.android.material.datepicker.t_2 imageClickListener;

    public OrderStateBinding(View view) {
        this(view, U0(view, 8, sViewsWithIds));
    }

    private OrderStateBinding(View view, Object[] bindings) {
        // Slot 0 is the card and slot 2 the state title, both kept here; slots 1, 3, 4 and 5 go to
        // the superclass, whose view fields get their tags cleared below.
        super(view, (AppButton) bindings[5], (AppTextView) bindings[4], (AppTextView) bindings[3], (FrameLayout) bindings[1]);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.card = (AppCardView) bindings[0];
        this.card.setTag(null);
        this.title = (AppTextView) bindings[2];
        this.title.setTag(null);
        this.subtitleView.setTag(null);
        this.containerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_ITEM, 1);
        this.imageClickListener = new com.google.android.material.datepicker.t_2(this, LAYOUT_IMAGECLICKLISTENER, 1);
        synchronized(this) {
            // Bit 0x2 marks the first pass, which wires the listeners; it replaces the -1 start
            // value.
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

        OrderItem orderItem = this.item;
        AppCompatImageView stateImage = null;
        // Mask 0x3 is non-zero when the item changed or on the first pass, so the data views are
        // refreshed in both cases.
        final long dirtyFlagsAndItem = dirtyFlags & 0x3L;
        OrderState orderItemState;
        String orderItemFormattedDate;
        String restaurantTitle;
        boolean hasRestaurantContact;
        if ((dirtyFlagsAndItem) != 0) {
            Order order;
            // Each hop from item to order to restaurant falls back to null, so a null item clears
            // the texts and passes false for the button instead of throwing.
            if (orderItem != null) {
                orderItemState = orderItem.state;
                order = orderItem.order;
                orderItemFormattedDate = orderItem.formattedDate;
            } else {
                orderItemState = null;
                order = null;
                orderItemFormattedDate = null;
            }
            Restaurant restaurant;
            if (order != null) {
                restaurant = order.restaurant;
            } else {
                restaurant = null;
            }
            String restaurantContact;
            if (restaurant != null) {
                restaurantContact = restaurant.phone;
                restaurantTitle = restaurant.title;
            } else {
                restaurantTitle = null;
                restaurantContact = null;
            }
            // Only the presence of a phone matters here; its value is never displayed.
            hasRestaurantContact = restaurantContact != null;
        } else {
            orderItemState = null;
            restaurantTitle = null;
            orderItemFormattedDate = null;
            hasRestaurantContact = false;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.imageClickListener);
            this.card.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlagsAndItem) != 0) {
            AppUtils.setVisibleIfTrue(this.actionButton, hasRestaurantContact);
            TextBindingAdapter.setText(this.titleView, orderItemFormattedDate);
            // Orders being prepared or on delivery show the ETA instead of the state title
            AppTextView title = this.title;
            // The ETA branch runs only for ON_DELIVERY or PREPARING, which needs a non-null item
            // and order, so reading orderItem.deliveryRange there cannot hit a null item.
            OrderState currentState = orderItem != null && orderItem.order != null ? orderItem.order.state : null;
            if (currentState != OrderState.ON_DELIVERY && currentState != OrderState.PREPARING) {
                if (orderItemState != null) {
                    title.setText(orderItemState.getTitle());
                } else {
                    title.setText(null);
                }
            } else {
                Locale locale = Locale.getDefault();
                String etaFormat = title.getResources().getString(R.string.order_details_eta);
                // deliveryRange is the single format argument for the order_details_eta string,
                // formatted in the default locale.
                title.setText(FormatUtils.format(new Object[]{orderItem.deliveryRange}, 1, locale, etaFormat, "format(...)"));
            }
            TextBindingAdapter.setText(this.subtitleView, restaurantTitle);
            FrameLayout containerView = this.containerView;
            // Look up the first animation view and the first image view in the state container
            Iterator iterator = new ViewChildIterator(containerView, 1);
            Object child;
            do {
                if (!iterator.hasNext()) {
                    child = null;
                    break;
                }
                child = iterator.next();
            } while (!(child instanceof LottieAnimationView));
            LottieAnimationView stateAnim;
            if (child instanceof LottieAnimationView) {
                stateAnim = (LottieAnimationView) child;
            } else {
                stateAnim = null;
            }
            Iterator imageIterator = new ViewChildIterator(containerView, 1);
            Object imageChild;
            do {
                if (!imageIterator.hasNext()) {
                    imageChild = null;
                    break;
                }
                imageChild = imageIterator.next();
            } while (!(imageChild instanceof AppCompatImageView));
            if (imageChild instanceof AppCompatImageView) {
                stateImage = (AppCompatImageView) imageChild;
            }
            // Both graphics are hidden first, so rebinding to a new state never leaves the
            // previous graphic showing.
            if (stateAnim != null) {
                stateAnim.setVisibility(View.GONE);
            }
            if (stateImage != null) {
                stateImage.setVisibility(View.GONE);
            }
            // An animation takes precedence over the icon
            if (orderItemState != null && orderItemState.getAnim() != null) {
                // With an animation in the state, the method returns even when no animation view
                // exists, so the icon is never shown as a fallback.
                if (stateAnim != null) {
                    stateAnim.setVisibility(View.VISIBLE);
                    stateAnim.setAnimation(orderItemState.getAnim().intValue());
                    stateAnim.playAnimation();
                }
                return;
            }
            // Example: a state with an icon but no animation shows the image view with that
            // resource; a state with neither leaves both views hidden.
            if (orderItemState != null && orderItemState.getIcon() != null && stateImage != null) {
                stateImage.setVisibility(View.VISIBLE);
                stateImage.setImageResource(orderItemState.getIcon());
            }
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
        // Any other variable id returns false and leaves the item unchanged.
        if (LAYOUT_ITEM == variableId) {
            setItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(OrderItem item) {
        // The field is written before the bit is set, so the next P0 reads the new item; the flag
        // update is locked because P0 swaps the flags under the same lock.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        X();
        V0();
    }

    @Override
    public final void handleClick(int targetView) {
        switch (targetView) {
            case LAYOUT_ITEM: {
                // The item is read at click time; a null item or a null callback makes the click
                // do nothing.
                OrderItem orderItem = item;
                if (orderItem != null) {
                    ActionFunction onClick = orderItem.onClick;
                    if (onClick != null) {
                        onClick.invoke(orderItem.order);
                    }
                }
                break;
            }
            case LAYOUT_IMAGECLICKLISTENER: {
                OrderItem orderItem_1 = item;
                if (orderItem_1 != null) {
                    ActionFunction onReportBtnClick = orderItem_1.onReportBtnClick;
                    if (onReportBtnClick != null) {
                        onReportBtnClick.invoke(orderItem_1.order);
                    }
                }
                break;
            }
        }
    }
}
