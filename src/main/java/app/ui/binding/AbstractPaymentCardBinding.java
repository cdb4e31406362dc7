/*
 * Base binding for a selectable payment card row. It holds the title and subtitle text, the card
 * and the select button that take clicks, the card-type icon and a radio icon, plus the current
 * SelectableItem. inflate builds it from item_payment_card. A subclass stores new state through
 * setPaymentCardState, and getPaymentCardState returns what was stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.order.item.SelectableItem;

public abstract class AbstractPaymentCardBinding extends androidx.databinding.e_2 {

    public static final int DEFAULT_VALUE;

    public final AppTextView titleView;

    public final AppTextView subtitleView;

    public final AppCardView cardView;

    public final AppButton selectButton;

    public final AppCompatImageView iconView;

    public final AppImageView radioIcon;

    /**
     * Written by setPaymentCardState in PaymentCardBinding and read on each rebind and click; null
     * yields null text and type icon, and makes clicks do nothing.
     */
    @Nullable
    public SelectableItem state;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPaymentCardBinding(final View root, final AppTextView titleView,
                                      final AppTextView subtitleView,
                                      final AppCardView cardView,
                                      final AppButton selectButton,
                                      final AppCompatImageView iconView,
                                      final AppImageView radioIcon) {
        super(0, root, null);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.selectButton = selectButton;
        this.iconView = iconView;
        this.radioIcon = radioIcon;
    }

    /**
     * The implementation must update state and trigger a rebind, because executeBindings reads the
     * field rather than this argument.
     */
    public abstract void setPaymentCardState(@Nullable SelectableItem key);

    /** Inflates item_payment_card and binds it. */
    public static AbstractPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_payment_card, parent, attachToParent, null);
    }

    public SelectableItem getPaymentCardState() {
        return state;
    }
}
