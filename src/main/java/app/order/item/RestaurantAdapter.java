/*
 * Binds restaurant detail models to data-binding layouts, using each model's kind to pick the
 * layout resource, which also serves as the view type. f inflates whatever layout id c returned
 * and wraps it, together with the adapter, in a RestaurantHolder. e then pushes the model and the
 * adapter's showHeader and compact flags into the binding and styles detail and header layouts.
 * Construction flags fix the layout type and both booleans for the adapter's life, and one view
 * pool is shared by the nested lists of all detail rows.
 */
package app.order.item;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.datastore.preferences.protobuf.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;

import app.action.ColorTokens;
import app.ui.binding.RestaurantDetailBinding2;
import app.ui.binding.RestaurantHeaderBinding;

public final class RestaurantAdapter extends v1.k0_2 {

    public final LayoutType layoutType;
    public final boolean showHeader;
    public final boolean compact;
    public final v1.i1_2 recycledViewPool;

    // Bit 1 selects the Linear layout type, bits 2 and 4 turn on showHeader and compact.
    public RestaurantAdapter(int flags) {
        super(new PaymentStep(17));
        LayoutType layoutType;
        // For example, flags 6 leaves bit 1 clear, giving LinearAlmostMatchWidth with showHeader
        // and compact both true.
        if ((flags & 1) != 0) {
            layoutType = LayoutType.Linear;
        } else {
            layoutType = LayoutType.LinearAlmostMatchWidth;
        }
        wb.v_2.q(layoutType, "layoutType");
        this.layoutType = layoutType;
        this.showHeader = (flags & 2) != 0;
        this.compact = (flags & 4) != 0;
        this.recycledViewPool = new v1.i1_2();
    }

    @Override
    public final int c(int i) {
        RestaurantDetailModel restaurantDetailModel = (RestaurantDetailModel) k(i);
        // Kinds 3 and 4 share the header layout; any other ordinal throws t1_2.
        return switch (restaurantDetailModel.kind.ordinal()) {
            case 0 -> R.layout.item_restaurant;
            case 1 -> R.layout.item_restaurant_details;
            case 2 -> R.layout.item_loading;
            case 3, 4 -> R.layout.item_restaurant_header;
            default -> throw new t1_2(0);
        };
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        RestaurantHolder restaurantHolder = (RestaurantHolder) baseViewHolder;
        final RestaurantDetailModel item = (RestaurantDetailModel) k(i);
        if (item == null) {
            return;
        }
        ViewDataBinding viewDataBinding = restaurantHolder.binding;
        // Variable ids 1, 4 and 3 receive the model, showHeader and compact respectively.
        viewDataBinding.setVariable(1, item);
        viewDataBinding.setVariable(4, restaurantHolder.adapter.showHeader);
        viewDataBinding.setVariable(3, restaurantHolder.adapter.compact);
        // Detail layouts attach their bottomList to the adapter-wide pool so nested lists reuse
        // views across rows, and both detail and header layouts get the background color as a
        // tint.
        if (viewDataBinding instanceof RestaurantDetailBinding2) {
            RestaurantDetailBinding2 binding = (RestaurantDetailBinding2) viewDataBinding;
            binding.bottomList.setRecycledViewPool(restaurantHolder.adapter.recycledViewPool);
            ColorStateList valueOf = ColorStateList.valueOf(ColorTokens.background);
            binding.container.setBackgroundTintList(valueOf);
        }
        if (viewDataBinding instanceof RestaurantHeaderBinding) {
            RestaurantHeaderBinding binding = (RestaurantHeaderBinding) viewDataBinding;
            ColorStateList valueOf = ColorStateList.valueOf(ColorTokens.background);
            binding.buttonContainer.setBackgroundTintList(valueOf);
        }
        // Applies the new values immediately instead of on the next frame, so a recycled row is
        // laid out with the current model.
        viewDataBinding.executePendingBindings();
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        wb.v_2.q(recyclerView, "parent");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), i, recyclerView, false);
        wb.v_2.p(viewDataBinding, "inflate(...)");
        v1.r1_2 restaurantHolder = new RestaurantHolder(this, viewDataBinding);
        // Only the almost-full-width layout resizes rows: the width is 85% of the list's measured
        // width, so 1000 px gives 850, and a height of -1 means MATCH_PARENT.
        if (this.layoutType == LayoutType.LinearAlmostMatchWidth) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (recyclerView.getMeasuredWidth() * 0.85d), -1);
            restaurantHolder.a.setLayoutParams(layoutParams);
        }
        return restaurantHolder;
    }
}
