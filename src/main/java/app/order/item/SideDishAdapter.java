/*
 * Shows side dishes as cards, each bound to a ProductCartItem. f inflates item_cart_side_dishes
 * through data binding into a ProductHolder and sizes it to 30% of the list's measured width at
 * full height. e sets the item as the binding's model, installs a ClickAction as the card's click
 * listener, and replaces the item's onRemove with a DispatchLambda tied to this binding. The
 * constructor's PaymentStep goes to the superclass.
 */
package app.order.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ClickAction;
import app.callbacks.DispatchLambda;
import app.ui.binding.AbstractProductItemBinding;
import com.calteza.donersepeti.R;
import kotlin.jvm.internal.Intrinsics;

public final class SideDishAdapter extends v1.k0_2 {
    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        ProductHolder productHolder = (ProductHolder) baseViewHolder;
        ProductCartItem productCartItem = (ProductCartItem) k(i);
        // A null item leaves the row as it was.
        if (productCartItem != null) {
            AbstractProductItemBinding viewDataBinding = productHolder.binding;
            viewDataBinding.setModel(productCartItem);
            ClickAction clickAction = new ClickAction(3, viewDataBinding, productCartItem);
            viewDataBinding.cardView.setOnClickListener(clickAction);
            // Overwrites any earlier onRemove on every bind, so the item's callback points at the
            // most recent binding that showed it.
            productCartItem.onRemove = new DispatchLambda(viewDataBinding, 9);
            viewDataBinding.Q0();
        }
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int noFlags = AbstractProductItemBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        AbstractProductItemBinding rowItemBinding = (AbstractProductItemBinding) androidx.databinding.e_2.S0(inflater, R.layout.item_cart_side_dishes, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(rowItemBinding, "inflate(...)");
        v1.r1_2 productHolder = new ProductHolder(rowItemBinding);
        // Each side dish card takes 30% of the list width
        int measuredWidth = (int) (recyclerView.getMeasuredWidth() * 0.3d);
        // Example: a list measured at 1000 px gives 300 px cards, and one at 1005 px gives 301 px
        // because the cast truncates 301.5. The -1 height is MATCH_PARENT. The width is read once
        // at creation, so later resizes of the list leave existing cards at their old width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(measuredWidth, -1);
        // These parameters replace whatever layout parameters the inflated root had.
        productHolder.a.setLayoutParams(params);
        return productHolder;
    }

    public SideDishAdapter(PaymentStep paymentStep) {
        super(paymentStep);
    }
}
