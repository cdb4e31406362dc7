/*
 * Builds and fills list rows that show cart warnings. f inflates item_cart_warning, checks that
 * its title_text view exists, and wraps the views in a ProductOptionBinding held by a
 * CartWarningViewHolder. e then picks a message for the concrete Warning subtype, fills it with
 * amounts formatted by AppUtils.formatCurrency, and writes the result into the holder's title
 * view. The PaymentStep given to the constructor goes straight to the superclass.
 */
package app.order.item;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import java.util.Locale;

import app.format.FormatUtils;
import app.databinding.ProductOptionBinding;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CartWarningAdapter extends v1.k0_2 {
    public CartWarningAdapter(PaymentStep paymentStep) {
        super(paymentStep);
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        CartWarningViewHolder cartWarningViewHolder = (CartWarningViewHolder) baseViewHolder;
        // The value from k(i) is cast to Warning, so any other type fails with ClassCastException;
        // a null value skips binding entirely and the row keeps the text it showed before.
        Warning warning = (Warning) k(i);
        if (warning != null) {
            AppTextView titleView = (AppTextView) cartWarningViewHolder.binding.titleView;
            // Subtypes are tested in this order and each branch sets the text once; a Warning
            // subtype not listed here sets no text.
            if (warning instanceof CartWarning) {
                // CartWarning text is shown as given, with no resource lookup or formatting.
                titleView.setText(((CartWarning) warning).title);
            } else if (warning instanceof FirstOrderDiscountWarning) {
                // The locale is read on every bind, so the formatted text follows the device's
                // current default locale.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String string = titleView.getContext().getString(R.string.cart_warning_first_order);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Argument order must match the placeholders of cart_warning_first_order: discount
                // amount, minimum cart price, then the remaining difference; the count 3 passed to
                // FormatUtils.format equals the array length.
                Object[] objArr = new Object[3];
                FirstOrderDiscountWarning firstOrderDiscountWarning = (FirstOrderDiscountWarning) warning;
                objArr[0] = AppUtils.formatCurrency(firstOrderDiscountWarning.discountAmount);
                objArr[1] = AppUtils.formatCurrency(firstOrderDiscountWarning.minCartPrice);
                objArr[2] = AppUtils.formatCurrency(firstOrderDiscountWarning.diff);
                titleView.setText(FormatUtils.format(objArr, 3, locale, string, "format(...)"));
            } else if (warning instanceof RestaurantMinCartWarning) {
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String string2 = titleView.getContext().getString(R.string.cart_warning_min_cart_price);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // cart_warning_min_cart_price takes two amounts: the restaurant's minimum cart
                // price first, then diff.
                Object[] objArr2 = new Object[2];
                RestaurantMinCartWarning restaurantMinCartWarning = (RestaurantMinCartWarning) warning;
                objArr2[0] = AppUtils.formatCurrency(restaurantMinCartWarning.minCartPrice);
                objArr2[1] = AppUtils.formatCurrency(restaurantMinCartWarning.diff);
                titleView.setText(FormatUtils.format(objArr2, 2, locale2, string2, "format(...)"));
            } else if (warning instanceof FreeDeliveryWarning) {
                Locale locale3 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                String string3 = titleView.getContext().getString(R.string.cart_warning_delivery_fee);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The free-delivery message uses only diff, passed as a single formatted argument
                // with a count of 1.
                titleView.setText(FormatUtils.format(new Object[]{AppUtils.formatCurrency(((FreeDeliveryWarning) warning).diff)}, 1, locale3, string3, "format(...)"));
            } else if (warning instanceof CashbackMinPriceWarning) {
                Locale locale4 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                String string4 = titleView.getContext().getString(R.string.cart_warning_cashback_min_cart_price);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Same two-argument shape as the minimum-cart branch, but with the cashback text
                // resource; minCartPrice goes first and diff second.
                Object[] objArr3 = new Object[2];
                CashbackMinPriceWarning cashbackMinPriceWarning = (CashbackMinPriceWarning) warning;
                objArr3[0] = AppUtils.formatCurrency(cashbackMinPriceWarning.minCartPrice);
                objArr3[1] = AppUtils.formatCurrency(cashbackMinPriceWarning.diff);
                titleView.setText(FormatUtils.format(objArr3, 2, locale4, string4, "format(...)"));
            }
        }
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Passing the parent with false uses it for layout parameters without attaching the new
        // view to it.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_cart_warning, recyclerView, false);
        // The layout's root must be an AppCardView; any other root type fails here with
        // ClassCastException.
        AppCardView appCardView = (AppCardView) inflate;
        AppTextView appTextView = (AppTextView) e.b_2.G(inflate, R.id.title_text);
        // A missing title_text view is reported by resource name instead of being carried forward
        // as null.
        if (appTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.title_text)));
        }
        // The root card is passed for both of the first two constructor slots, followed by the
        // title view.
        ProductOptionBinding itemCartWarningBinding = new ProductOptionBinding(appCardView, appCardView, appTextView, 11);
        return new CartWarningViewHolder(itemCartWarningBinding);
    }
}
