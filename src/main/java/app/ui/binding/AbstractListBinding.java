/*
 * Base binding for a layout whose only bound view is a single RecyclerView; it keeps that list and
 * a nullable SpotlightItem that RecyclerListBinding renders into it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.SpotlightItem;

public abstract class AbstractListBinding extends androidx.databinding.e_2 {

    public final RecyclerView recyclerView;

    @Nullable
    public SpotlightItem listState;

    public AbstractListBinding(final View root, final RecyclerView recyclerView) {
        super(0, root, null);
        this.recyclerView = recyclerView;
    }
}
