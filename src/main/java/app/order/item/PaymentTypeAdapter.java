/*
 * Lists payment types. f inflates item_payment_type through data binding and wraps it, together
 * with this adapter, in a PaymentTypeViewHolder. e sets the row's PaymentTypeItem and the
 * adapter's checkable flag on that binding. e reads checkable through the holder's back reference.
 */
package app.order.item;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;

import app.ui.binding.PaymentBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeAdapter extends v1.k0_2 {
    /**
     * A single flag for the whole adapter, fixed at construction; e writes it to every row's
     * binding through setSelected.
     */
    public final boolean checkable;

    public PaymentTypeAdapter(boolean z) {
        // Every instance hands a newly built PaymentStep(12) to the superclass.
        super(new PaymentStep(12));
        this.checkable = z;
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) baseViewHolder;
        PaymentTypeItem paymentTypeItem = (PaymentTypeItem) k(i);
        // A null item leaves the row's binding unchanged.
        if (paymentTypeItem != null) {
            PaymentBindingBase itemPaymentTypeBinding = paymentTypeViewHolder.binding;
            itemPaymentTypeBinding.setPaymentItem(paymentTypeItem);
            // The flag comes from the adapter and not from the item's own state, so every row
            // receives the same value.
            itemPaymentTypeBinding.setSelected(paymentTypeViewHolder.adapter.checkable);
            itemPaymentTypeBinding.Q0();
        }
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int i2 = PaymentBindingBase.NO_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // Inflates without attaching to the parent; the cast fails if the layout's binding is not
        // a PaymentBindingBase.
        PaymentBindingBase itemPaymentTypeBinding = (PaymentBindingBase) androidx.databinding.e_2.S0(from, R.layout.item_payment_type, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(itemPaymentTypeBinding, "inflate(...)");
        return new PaymentTypeViewHolder(this, itemPaymentTypeBinding);
    }
}
