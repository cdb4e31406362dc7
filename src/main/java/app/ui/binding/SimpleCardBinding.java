/*
 * Binds a HeaderItem to a card with one text: the header string goes into textView. setVariable
 * with id 1 stores the model and sets dirty bit 1, and the constructor sets bit 2. executeBindings
 * sets the text whenever either bit is pending and clears it for a null model.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.coroutines.TextBindingAdapter;
import app.order.item.HeaderItem;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

public final class SimpleCardBinding extends CardTextBinding {
    public long dirtyFlags;

    public SimpleCardBinding(View view) {
        this(view, androidx.databinding.e_2.U0(view, 2, null));
    }

    private SimpleCardBinding(View view, Object[] objArrMapBindings) {
        // Slot 0 is the card and slot 1 the text view.
        super(view, (AppCardView) objArrMapBindings[0], (AppTextView) objArrMapBindings[1]);
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Sets only the first-bind bit, so the text is bound on the first pass even before a
            // model is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes a snapshot of the pending bits and clears them under the lock before reading the
        // model.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderItem headerItem = this.model;
        long j11 = j & 3;
        String headerText = null;
        if (j11 != 0) {
            if (headerItem != null) {
                headerText = headerItem.header;
            }
        }
        if (j11 != 0) {
            TextBindingAdapter.setText(this.textView, headerText);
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
        // Only id 1 is accepted. The model is assigned inline rather than through a setter, then
        // bit 1 is set.
        if (1 != variableId) {
            return false;
        }
        this.model = (HeaderItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        X();
        requestRebind();
        return true;
    }
}
