/*
 * Concrete search binding that takes its views from the inflated layout and has no data to bind
 * afterwards. The constructor marks one pending bit and P0 only clears the flags, so R0 reports
 * pending work only until P0 first runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.SearchLookupView;

public final class SearchBindingImpl extends SearchBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the list and search view ids to slots 1 and 2 of the three-slot array built in the
        // constructor; slot 0 is cast to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.search_lookup_view, 2);
    }
    public long mDirtyFlags = -1L;

    public SearchBindingImpl(View view) {
        this(view, U0(view, 3, sViewsWithIds));
    }

    private SearchBindingImpl(View view, Object[] bindings) {
        super(view, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1], (SearchLookupView) bindings[2]);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        V0();
    }

    @Override
    public final void P0() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
        return variableSet;
    }
}
