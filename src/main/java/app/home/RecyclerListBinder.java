/*
 * Callback that submits a captured list to one of three fragment adapters, selected by index: 0
 * for active orders, 1 for latest orders, and anything else for restaurants. invoke casts its
 * argument to RecyclerView, calls bind, and returns Unit.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import functions.ActionFunction;
import app.core.util.Unit;
import collection.Lambda;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

import java.util.List;

public final class RecyclerListBinder extends Lambda implements ActionFunction {

    /**
     * Only 0 and 1 are distinct; every other value selects restaurantsAdapter.
     */
    public final int index;
    public final HomeFragment fragment;
    public final List list;

    public RecyclerListBinder(HomeFragment fragment, List list, final int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
        this.list = list;
    }

    public final void bind(RecyclerView recyclerview) {
        int index = this.index;
        List list = this.list;
        HomeFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // The RecyclerView is only checked; the list goes to the adapter field, not to the
                // view passed in.
                Intrinsics.checkParameter(recyclerview, "it");
                fragment.activeOrdersAdapter.submitList(list);
                return;
            case 1:
                Intrinsics.checkParameter(recyclerview, "it");
                fragment.latestOrdersAdapter.submitList(list);
                return;
            default:
                Intrinsics.checkParameter(recyclerview, "it");
                fragment.restaurantsAdapter.submitList(list);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.instance;
        bind((RecyclerView) o);
        return unit;
    }
}
