/*
 * Data binding for a message card with a title and a body. The constructor looks up four view
 * slots, tags the root with this binding and sets dirty bit 2, and setVariable for index 1 sets
 * bit 1. executeBindings snapshots and clears the bits under the lock, and when bit 1 or 2 is set
 * it writes null text to both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import app.coroutines.TextBindingAdapter;
import common.ViewModelHelper;

public final class MessageBinding extends AbstractMessageBinding {
    /**
     * Maps message_layout to slot 3 of the bindings array, after the root (0), title (1) and body
     * (2).
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1 but the constructor overwrites it with 2; zero means no bindings are pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.message_layout, 3);
    }

    public MessageBinding(@NonNull final View root) {
        this(root, androidx.databinding.e_2.U0(root, 4, viewIds));
    }

    private MessageBinding(final View root, final Object[] bindings) {
        super(root, (AppTextView) bindings[1], (AppTextView) bindings[2]);
        AppCardView messageLayout = (AppCardView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = null;
        String body = null;

        if ((dirtyFlags & 3L) != 0L) {
            TextBindingAdapter.setText(titleView, title);
            TextBindingAdapter.setText(bodyView, body);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean value = dirtyFlags == 0;
            return !(value);
        }
    }

    /**
     * Only index 1 is accepted; any other index returns false, so the caller knows the variable
     * was not consumed.
     */
    @Override
    public final boolean setVariable(final int index, @Nullable final Object variable) {
        boolean consumed = true;
        if (1 == index) {
            ViewModelHelper.checkVariable(variable);

            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
            }
            X();
            requestRebind();
        }
        else {
            consumed = false;
        }

        return consumed;
    }
}
