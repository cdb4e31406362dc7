/*
 * Binding for a selectable list row with an image, a title and a content layout, driven by a
 * SelectableItem2 model. The model's title becomes the title text, its styleRes is passed as the
 * text colour, and its selected flag decides whether the image shows. Dirty bits work as in the
 * card binding: bit 1 marks a new model, and bit 2, set only by the constructor, installs the
 * click listener on the content layout once. runAction calls the model's no-argument onClick at
 * click time.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;

import fe.a_2;
import kotlin.Unit;

import app.order.item.SelectableItem2;

import app.ui.callback.Bindable;

public final class ItemImageBinding extends AbstractImageCardBinding implements Bindable {

    public final com.google.android.material.datepicker.t_2 clickListener;
    public long             dirtyFlags    = -1L;
    public ItemImageBinding(final View root) {
        this(root, U0(root, 3, null));
    }

    private ItemImageBinding(final View root, final Object[] bindings) {
        // In the bindings array, slot 0 is the content layout, slot 1 the image and slot 2 the
        // title. The superclass takes them in image, layout, title order.
        super(root, (AppImageView) bindings[1], (ConstraintLayout) bindings[0], (AppTextView) bindings[2]);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new com.google.android.material.datepicker.t_2(this, 1, 1);
        synchronized (this) {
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
        final SelectableItem2 item = this.model;
        int itemStyleRes = 0;
        int imageViewVisibility = 0;
        String titleViewTitle = null;
        if ((dirty & 3L) != 0L) {
            boolean isSelected = false;
            if (item != null) {
                titleViewTitle = item.title;
                itemStyleRes = item.styleRes;
                isSelected = item.selected;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= isSelected ? 8L : 4L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE. A model with selected true shows the image; a
            // false flag or a null model hides it.
            imageViewVisibility = isSelected ? 0 : 8;
        }
        if ((dirty & 3L) != 0L) {
            this.imageView.setVisibility(imageViewVisibility);
            TextBindingAdapter.bindText(this.titleView, titleViewTitle);
            // styleRes goes straight to setTextColor as a colour value. It stays 0 when the model
            // is null.
            this.titleView.setTextColor(itemStyleRes);
        }
        if ((dirty & 2L) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener);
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
        // Variable id 1 sets the model. Every other id returns false.
        if (1 == variableId) {
            this.setModel((SelectableItem2)value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(final SelectableItem2 item) {
        this.model = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        X();
        requestRebind();
    }

    @Override
    public final void runAction(final int sourceId) {
        final SelectableItem2 model = this.model;
        if (model != null) {
            final a_2 onClick = model.onClick;
            if (onClick != null) {
                // Unlike the keyword card, this callback takes no argument. Its result is
                // discarded, and a null model or callback does nothing.
                final Unit u = (Unit) onClick.invoke();
            }
        }
    }
}
