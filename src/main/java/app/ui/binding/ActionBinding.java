/*
 * Abstract view binding for an active order row. It holds a frame container, an action button,
 * title and subtitle text views, and the order item that concrete subclasses apply through
 * setItem. The static inflate method builds it from the item_order_active layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calteza.donersepeti.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import app.order.item.OrderItem;

public abstract class ActionBinding extends androidx.databinding.e_2
{
    public static final int NONE = 0;
    public final FrameLayout containerView;
    public final AppButton   actionButton;
    public final AppTextView titleView;
    public final AppTextView subtitleView;
    /**
     * Holds the bound order item. Nothing in this class assigns it, so it stays null until a
     * subclass sets it.
     */
    public OrderItem         item;
    
    public ActionBinding(final View root, final AppButton actionButton, final AppTextView titleView, final AppTextView subtitleView, final FrameLayout containerView) {
        super(NONE, root, null);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerView = containerView;
    }
    
    public abstract void setItem(final OrderItem item);

    /** Inflates item_order_active and binds it. */
    public static ActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes a null last argument to inflateInternal and returns its result typed as this
        // binding.
        return inflateInternal(inflater, R.layout.item_order_active, parent, attachToParent, null);
    }
}
