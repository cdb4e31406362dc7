/*
 * Coroutine body that renders each ProductLoadEvent onto ProductFragment's views. invoke makes a
 * fresh copy through create, holding the event in state, then runs invokeSuspend once on that
 * copy. invokeSuspend branches on the event type: both failure types go to showLoadError,
 * ProductLoad fills the product screen through the fragment's binding, and RestaurantLoaded sets
 * the action bar title. Any other event type is ignored, and no step suspends.
 */
package app.product.coroutines;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.calteza.donersepeti.R;
import com.calteza.model.product.Product;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.product.ProductFragment;
import com.calteza.ui.views.AppTextView;

import app.tasks.ConfigFlag;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import common.CoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import binding.ProductBinding;
import functions.ActionFunction2;
import app.utils.AppUtils;
import intrinsics.CoroutineSingletons;

import java.math.BigDecimal;
import java.util.List;

import util.Intrinsics;

public final class ProductUiUpdate extends SuspendLambda implements ActionFunction2<Object, Object, Object> {
    public Object state;
    public final ProductFragment fragment;

    public ProductUiUpdate(ProductFragment productFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProductUiUpdate continuation = new ProductUiUpdate(this.fragment, completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a ProductLoadEvent, or the cast throws. The value
        // invokeSuspend returns is dropped and Unit is returned instead.
        ProductUiUpdate update = (ProductUiUpdate) create((ProductLoadEvent) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(result);
        ProductLoadEvent state = (ProductLoadEvent) this.state;
        ProductFragment fragment = this.fragment;
        // Both failure kinds end in the same showLoadError call. The RestaurantLoadFailed message
        // may be null.
        if (state instanceof ProductLoadFailed) {
            ProductFragment.showLoadError(fragment, ((ProductLoadFailed) state).message);
        } else if (state instanceof RestaurantLoadFailed) {
            ProductFragment.showLoadError(fragment, ((RestaurantLoadFailed) state).message);
        } else if (state instanceof ProductLoad) {
            ProductData data = ((ProductLoad) state).data;
            ProductBinding binding = fragment.binding;
            // A null binding skips all rendering for this event.
            if (binding != null) {
                if (data.updating) {
                    binding.actionText.setText(fragment.getString(R.string.product_update_the_cart));
                } else {
                    binding.actionText.setText(fragment.getString(R.string.product_add_to_cart));
                }
                View containerLayout = binding.containerLayout;
                Intrinsics.checkNotNullExpressionValue(containerLayout, "containerLayout");
                // 0 is View.VISIBLE. The 8 used below is View.GONE and the 4 is View.INVISIBLE.
                containerLayout.setVisibility(0);
                View footerLayout = binding.footerLayout;
                Intrinsics.checkNotNullExpressionValue(footerLayout, "footerLayout");
                footerLayout.setVisibility(0);
                Product product = data.product;
                binding.titleText.setText(product.title);
                String description = product.desc;
                // A null or empty description leaves the view's current text as it is instead of
                // clearing it.
                if (!(description == null || description.length() == 0)) {
                    binding.descriptionText.setText(description);
                }
                List options = data.options;
                // The undiscounted total is (basePrice + list-price options) × quantity. For
                // example, base 10 with options 2.50 and quantity 2 gives 25.00.
                BigDecimal baseTotal = product.basePrice.add(ProductData.calculateOptionsTotal(options, false));
                Intrinsics.checkNotNullExpressionValue(baseTotal, "add(...)");
                BigDecimal baseTotal2 = baseTotal.multiply(new BigDecimal(data.quantity));
                Intrinsics.checkNotNullExpressionValue(baseTotal2, "multiply(...)");
                // The discounted total adds the discounted option prices to product.discounted and
                // multiplies by the same quantity. For example, discounted 8 with options 2.00 and
                // quantity 2 gives 20.00.
                BigDecimal discountedTotal = product.discounted.add(ProductData.calculateOptionsTotal(options, true));
                Intrinsics.checkNotNullExpressionValue(discountedTotal, "add(...)");
                BigDecimal discountedTotal2 = discountedTotal.multiply(new BigDecimal(data.quantity));
                Intrinsics.checkNotNullExpressionValue(discountedTotal2, "multiply(...)");
                // When the undiscounted total is not higher, only the discounted price shows and
                // both struck-through fields are hidden. With the 25.00 against 20.00 above, the
                // else branch runs instead.
                if (baseTotal2.compareTo(discountedTotal2) <= 0) {
                    binding.priceText.setText(AppUtils.formatCurrency(discountedTotal2));
                    AppTextView basePriceText = binding.basePriceText;
                    Intrinsics.checkNotNullExpressionValue(basePriceText, "basePriceText");
                    basePriceText.setVisibility(8);
                    AppTextView baseAmountText = binding.baseAmountText;
                    Intrinsics.checkNotNullExpressionValue(baseAmountText, "baseAmountText");
                    baseAmountText.setVisibility(8);
                } else {
                    // Base price is shown struck through next to the discounted price.
                    AppTextView basePriceText = binding.basePriceText;
                    Intrinsics.checkNotNullExpressionValue(basePriceText, "basePriceText");
                    basePriceText.setVisibility(0);
                    // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is ORed in so the view's other paint
                    // flags are kept.
                    basePriceText.setPaintFlags(basePriceText.getPaintFlags() | 16);
                    // basePriceText shows the single-unit base price, without options or quantity,
                    // while baseAmountText shows the full undiscounted total.
                    basePriceText.setText(AppUtils.formatCurrency(product.basePrice));
                    binding.priceText.setText(AppUtils.formatCurrency(discountedTotal2));
                    AppTextView baseAmountText = binding.baseAmountText;
                    baseAmountText.setPaintFlags(baseAmountText.getPaintFlags() | 16);
                    baseAmountText.setVisibility(0);
                    baseAmountText.setText(AppUtils.formatCurrency(baseTotal2));
                }
                // totalText shows the discounted total in both branches.
                binding.totalText.setText(AppUtils.formatCurrency(discountedTotal2));
                binding.quantitySpinner.setValue(data.quantity);
                // Index 2 makes the callback treat its argument as a spinner step: -1 asks for the
                // sign-in prompt and 1 for the register prompt.
                ProductOptionCallback listener = new ProductOptionCallback(fragment, 2);
                binding.quantitySpinner.listener = listener;
                String image = product.image;
                if (!(image == null || image.length() == 0)) {
                    binding.imageCardView.setVisibility(0);
                    AppCompatImageView productImage = binding.productImage;
                    Intrinsics.checkNotNullExpressionValue(productImage, "productImage");
                    AppUtils.loadImage(productImage, image);
                } else {
                    // With no image URL the card becomes invisible rather than gone, so it still
                    // keeps its layout space.
                    binding.imageCardView.setVisibility(4);
                }
            }
        } else if (state instanceof RestaurantLoaded) {
            Restaurant restaurant = ((RestaurantLoaded) state).restaurant;
            int initialState = ProductFragment.INITIAL_STATE;
            FragmentActivity activity = fragment.getActivity();
            AppCompatActivity provider;
            // The title is set only when the host activity is an AppCompatActivity with an action
            // bar.
            if (activity instanceof AppCompatActivity) {
                provider = (AppCompatActivity) activity;
            } else {
                provider = null;
            }
            ActionBar configFlag = provider != null ? provider.getSupportActionBar() : null;
            if (configFlag != null) {
                configFlag.setTitle(restaurant.title);
            }
        }
        return Unit.INSTANCE;
    }
}
