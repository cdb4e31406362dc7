/*
 * Holds a data binding and the OrderAdapter that created it, passing the binding's h view to the
 * superclass.
 */
package app.order.item;

public final class OrderViewHolder extends v1.r1_2 {
    public final OrderAdapter adapter;
    public final androidx.databinding.e_2 binding;

    public OrderViewHolder(OrderAdapter orderAdapter, androidx.databinding.e_2 viewDataBinding) {
        super(viewDataBinding.h);
        this.adapter = orderAdapter;
        this.binding = viewDataBinding;
    }
}
