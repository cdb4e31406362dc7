/*
 * Shows reviews from its own items list, in which each entry is a RegularReview or an EmptyState.
 * c returns a layout resource id for the entry's type. f inflates whatever layout id it is given
 * into a generic data binding wrapped in a BindingHolder. e hands a RegularReview's review to that
 * binding. f expects only the ids that c returns, so a new entry type needs a branch in c and in
 * e.
 */
package app.order.item;

import android.view.LayoutInflater;

import androidx.datastore.preferences.protobuf.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewsAdapter extends v1.t0_2 {
    /**
     * Public and mutable; a returns its size, and c and e read entries from it by position.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final int c(int i) {
        int i2;
        ListItem reviewListItem = (ListItem) this.items.get(i);
        // Maps RegularReview to item_restaurant_review and EmptyState to item_loading; any other
        // ListItem makes c throw t1_2.
        if (reviewListItem instanceof RegularReview) {
            i2 = R.layout.item_restaurant_review;
        } else {
            if (!(reviewListItem instanceof EmptyState)) {
                throw new t1_2(0);
            }
            i2 = R.layout.item_loading;
        }
        return i2;
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        BindingHolder bindingHolder = (BindingHolder) baseViewHolder;
        ListItem reviewListItem = (ListItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(reviewListItem, "item");
        boolean z = reviewListItem instanceof RegularReview;
        androidx.databinding.e_2 viewDataBinding = bindingHolder.binding;
        if (z) {
            // Passes the review, along with 1, to the binding; EmptyState rows skip this step.
            viewDataBinding.W0(1, ((RegularReview) reviewListItem).review);
        } else {
            boolean isEmptyState = reviewListItem instanceof EmptyState;
        }
        // Runs for both entry types after any data has been set.
        viewDataBinding.Q0();
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // i is used directly as the layout id to inflate, so it must be one of the ids c returns;
        // the parent supplies layout parameters, but the view is not attached to it.
        androidx.databinding.e_2 rowItemBinding = androidx.databinding.b_2.a(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(rowItemBinding, "inflate(...)");
        return new BindingHolder(rowItemBinding);
    }
}
