/*
 * Data binding for a single RecyclerView that shows the products of a SpotlightItem. setVariable
 * with index 1 stores the item and sets dirty bit 1, the constructor sets bit 2, and
 * executeBindings takes and clears the bits under the lock. When either bit is set, it either
 * shows the list with a fresh adapter filled from products, or hides the view when there is no
 * list.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;

import app.core.util.Unit;
import app.order.item.MultiTypeAdapter;
import app.order.item.SpotlightItem;
import recycler.BaseListAdapter;
import util.Intrinsics;

import java.util.List;

public final class RecyclerListBinding extends AbstractListBinding {
    public long dirtyFlags = -1L;

    public RecyclerListBinding(@NonNull final View root) {
        // The bindings array has one slot, and that slot is the RecyclerView itself.
        super(root, (RecyclerView) androidx.databinding.e_2.U0(root, 1, null)[0]);
        recyclerView.setTag(null);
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

        SpotlightItem listState = this.listState;

        @Nullable List products = null;

        long j = 3 & dirtyFlags;

        if (j != 0L) {
            if (listState != null) {
                products = listState.products;
            }

            Unit result;

            if (j != 0L) {
                RecyclerView rv = recyclerView;

                Intrinsics.checkNotNullExpressionValue(rv, "recyclerView");

                // A null item or null products hides the view with GONE (8), while an empty list
                // is not null and shows as an empty visible list. Each rebind builds a new
                // MultiTypeAdapter and replaces the old one, so nothing held by the previous
                // adapter carries over.
                if (products != null) {
                    rv.setVisibility(0);

                    BaseListAdapter adapter = new MultiTypeAdapter(13);
                    rv.setAdapter(adapter);

                    adapter.submitList(products);

                    result = Unit.instance;
                }
                else {
                    result = null;
                }

                if (result == null) {
                    rv.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean value = dirtyFlags == 0;
            return !(value);
        }
    }

    @Override
    public final boolean setVariable(final int index, final Object variable) {
        boolean consumed = true;
        if (1 == index) {
            listState = (SpotlightItem) variable;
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
