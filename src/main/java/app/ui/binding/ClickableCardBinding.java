/*
 * Concrete search-history card binding that shows an item's keyword as the card title and gives
 * the card one shared click listener built with this binding. Bits in dirtyFlags mark what must be
 * rebound: bit 1 for a new item and bit 2 for listener setup. executeBindings takes and clears
 * them under the object lock, then updates only the views those bits cover. runAction reads the
 * item when it is called, so it always uses the latest keyword and callback.
 */
package app.ui.binding;

import android.view.View;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.order.item.KeywordItem;

import app.ui.callback.Bindable;

public final class ClickableCardBinding extends CardBinding implements Bindable {

    public final com.google.android.material.datepicker.t_2 clickListener;
    public long dirtyFlags = -1L;
    public ClickableCardBinding(final View root) {
        this(root, U0(root, 2, null));
    }

    private ClickableCardBinding(final View root, final Object[] bindings) {
        super(root, (AppCardView) bindings[0], (AppTextView) bindings[1]);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        synchronized (this) {
            // Replaces the initial -1 with only bit 2, so the first rebind attaches the listener
            // and also refreshes the title through mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        final KeywordItem item = this.item;
        String title = null;
        // Mask 3 covers both bits, so the title is read on the first bind and after each setItem.
        // A null item leaves the title null.
        if ((dirty & 3L) != 0L && item != null) {
            title = item.keyword;
        }
        // In this class only the constructor sets bit 2, so the listener is attached once.
        if ((dirty & 2L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
        if ((dirty & 3L) != 0L) {
            TextBindingAdapter.bindText(this.titleView, title);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Variable id 1 is the item. Any other id is reported as not handled by returning false.
        if (1 == variableId) {
            this.setItem((KeywordItem)value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(final KeywordItem item2) {
        this.item = item2;
        synchronized (this) {
            // Bit 1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so the next pass rebinds the title.
            dirtyFlags |= 0x1L;
        }
        X();
        requestRebind();
    }
    @Override
    public final void runAction(final int sourceId) {
        final KeywordItem item = this.item;
        if (item != null) {
            final Function1 onClick = item.onClick;
            if (onClick != null) {
                // The keyword is passed to the callback and the result is discarded. A null item
                // or a null onClick means the call does nothing.
                final Unit u = (Unit) onClick.invoke(item.keyword);
            }
        }
    }
}
