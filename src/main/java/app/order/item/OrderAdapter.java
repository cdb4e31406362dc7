package app.order.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;

/**
 * Adapter for past-order rows (RatedOrderModel on item_order_list). Flag 1 makes each card 85 %
 * of the list width (home's horizontal latest orders); 0 gives full-width rows (order list).
 */
public final class OrderAdapter extends v1.k0_2 {

    public final boolean almostMatchWidth;

    public OrderAdapter(int flags) {
        super(new PaymentStep(18));
        this.almostMatchWidth = (flags & 1) != 0;
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        OrderViewHolder holder = (OrderViewHolder) baseViewHolder;
        RatedOrderModel item = (RatedOrderModel) k(i);
        if (item == null) {
            return;
        }
        ViewDataBinding binding = (ViewDataBinding) holder.binding;
        // Variable 1 is the row model, as in the other row layouts.
        binding.setVariable(1, item);
        binding.executePendingBindings();
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        wb.v_2.q(recyclerView, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_order_list, recyclerView, false);
        wb.v_2.p(binding, "inflate(...)");
        OrderViewHolder holder = new OrderViewHolder(this, (androidx.databinding.e_2) binding);
        if (this.almostMatchWidth) {
            // 85 % of the parent's measured width, truncated; height MATCH_PARENT.
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams((int) (recyclerView.getMeasuredWidth() * 0.85d), -1));
        }
        return holder;
    }
}
