/*
 * Binding for a layout with a progress bar inside a constraint layout. It has no variables, so
 * executeBindings only clears the pending flag and never changes a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppProgressBar;

public final class ProgressBarBinding extends BaseBinding {

    /**
     * Maps the progressBar view id to slot 1 of the bindings array, which the constructor reads as
     * the AppProgressBar.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.progressBar, 1);
    }

    public ProgressBarBinding(final View root) {
        this(root, U0(root, 2, ProgressBarBinding.sViewsWithIds));
    }

    private ProgressBarBinding(final View root, final Object[] mapBindings) {
        super(0, root, null);
        final AppProgressBar progressBar = (AppProgressBar) mapBindings[1];
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit makes hasPendingBindings report true until the first
            // executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}
