/*
 * Renders discount and fee rows in one of three layouts, chosen by the ListItemType given to the
 * constructor, because every position reports that type's ordinal as its view type. f inflates the
 * matching layout and wraps it in an OutlineHolder whose kind tells e which branch to run: ordinal
 * 0 gives an icon row (kind 1), ordinal 1 a title-and-value row (kind 2) and ordinal 2 a
 * title-only row (kind 0). e reads the item at the position as a DiscountEvent and writes text,
 * icon and colors for each subtype: cart amount, cashback, delivery fee, first order and
 * restaurant discount.
 */
package app.order.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.k4_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import java.math.BigDecimal;
import java.util.Locale;

import app.action.ColorTokens;
import app.action.CartAmount;
import app.action.CashBack;
import app.action.DeliveryFee;
import app.action.FirstOrderDiscount;
import app.action.RestaurantDiscount;
import app.action.DiscountEvent;
import app.tasks.ConfigFlag;
import app.utils.AppUtils;
import formatting.FormatUtils;
import layouts.TitleValueBinding;
import maps.MapDelegateState;

public final class OutlineAdapter extends v1.k0_2 {
    /**
     * Fixed for the adapter's whole life, so one adapter never mixes row layouts; changing it
     * means creating a new adapter.
     */
    public final ListItemType kind;
    /**
     * Both tints are built once here from ColorTokens and reused on every bind: accent colors
     * icons and titles, while muted colors only the value text of title-and-value rows.
     */
    public final ColorStateList accentTint;
    public final ColorStateList mutedTint;

    public OutlineAdapter(ListItemType listItemType) {
        super(new PaymentStep(10));
        this.kind = listItemType;
        ColorStateList valueOf = ColorStateList.valueOf(ColorTokens.accent);
        wb.v_2.p(valueOf, "valueOf(...)");
        this.accentTint = valueOf;
        ColorStateList valueOf2 = ColorStateList.valueOf(ColorTokens.muted);
        wb.v_2.p(valueOf2, "valueOf(...)");
        this.mutedTint = valueOf2;
    }

    @Override
    public final int c(int i) {
        // Ignores the position, so the view type is the same for every row and f is only ever
        // asked for one layout per adapter.
        return this.kind.ordinal();
    }

    @Override
    public final void e(v1.r1_2 baseViewHolder, int i) {
        // Holders that are not an OutlineMarker are left untouched; for an OutlineHolder, the kind
        // fixed when f created it selects the switch branch below.
        OutlineMarker outlineMarker2 = baseViewHolder instanceof OutlineMarker ? (OutlineMarker) baseViewHolder : null;
        if (outlineMarker2 != null) {
            Object item = k(i);
            wb.v_2.p(item, "getItem(...)");
            // The cast assumes every submitted item is a DiscountEvent; an item of any other type
            // throws ClassCastException here before anything is written.
            DiscountEvent outlineEvent = (DiscountEvent) item;
            OutlineHolder outlineHolder = (OutlineHolder) outlineMarker2;
            OutlineAdapter outlineAdapter = outlineHolder.adapter;
            Context context = outlineHolder.a.getContext();
            String text;
            // The branch numbers follow OutlineHolder.kind, not the view type: kind 0 is the
            // title-only row that f builds for view type 2.
            switch (outlineHolder.kind) {
                case 0:
                    k4_2 binding = (k4_2) outlineHolder.binding;
                    // In a title-only row only the single text view c is written; no color or icon
                    // is touched, and event types outside the five listed leave the text
                    // unchanged.
                    if (outlineEvent instanceof CartAmount) {
                        ((AppTextView) binding.c).setText(context.getString(R.string.outline_cart_amount));
                        break;
                    } else if (outlineEvent instanceof CashBack) {
                        // maxAmount is read before the amount check, so the later null and
                        // non-null checks on it are mutually exclusive and exactly one of them
                        // runs when amount is null.
                        CashBack outlineEvent2 = (CashBack) outlineEvent;
                        BigDecimal num = outlineEvent2.maxAmount;
                        // A known cashback amount takes priority: the fixed cashback text is shown
                        // and the percent patterns are skipped entirely.
                        if (outlineEvent2.amount != null) {
                            ((AppTextView) binding.c).setText(context.getString(R.string.outline_cashback));
                            break;
                        }
                        // With a cap, the pattern gets the percent and the formatted cap; for
                        // example percent 10 and maxAmount 25 fill it with "10" and
                        // formatCurrency(25).
                        if (num != null) {
                            AppTextView appTextView = (AppTextView) binding.c;
                            Locale locale2 = Locale.getDefault();
                            wb.v_2.p(locale2, "getDefault(...)");
                            String pattern = context.getString(R.string.outline_cashback_discount_max);
                            wb.v_2.p(pattern, "getString(...)");
                            Object[] objArr = {String.valueOf(outlineEvent2.percent), AppUtils.formatCurrency(num)};
                            // In every call in this method the count argument equals the length of
                            // the argument array, so a new placeholder needs both changed
                            // together.
                            String strFormatWithLocale = FormatUtils.formatWithLocale(objArr, 2, locale2, pattern, "format(...)");
                            appTextView.setText(strFormatWithLocale);
                        }
                        // Without a cap, only the percent is filled in, using the plain cashback
                        // discount pattern.
                        if (num == null) {
                            AppTextView appTextView2 = (AppTextView) binding.c;
                            Locale locale = Locale.getDefault();
                            wb.v_2.p(locale, "getDefault(...)");
                            String pattern2 = context.getString(R.string.outline_cashback_discount);
                            wb.v_2.p(pattern2, "getString(...)");
                            Object[] objArr2 = {String.valueOf(outlineEvent2.percent)};
                            String strFormatWithLocale2 = FormatUtils.formatWithLocale(objArr2, 1, locale, pattern2, "format(...)");
                            appTextView2.setText(strFormatWithLocale2);
                        }
                    } else if (outlineEvent instanceof DeliveryFee) {
                        ((AppTextView) binding.c).setText(context.getString(R.string.outline_delivery_fee));
                    } else if (outlineEvent instanceof FirstOrderDiscount) {
                        // The title-only row fills the first-order pattern with the formatted
                        // amount alone, whereas the icon row also passes the negated amount.
                        AppTextView appTextView3 = (AppTextView) binding.c;
                        Locale locale3 = Locale.getDefault();
                        wb.v_2.p(locale3, "getDefault(...)");
                        String pattern3 = context.getString(R.string.outline_first_order);
                        wb.v_2.p(pattern3, "getString(...)");
                        Object[] objArr3 = {AppUtils.formatCurrency(((FirstOrderDiscount) outlineEvent).amount)};
                        String strFormatWithLocale3 = FormatUtils.formatWithLocale(objArr3, 1, locale3, pattern3, "format(...)");
                        appTextView3.setText(strFormatWithLocale3);
                    } else if (outlineEvent instanceof RestaurantDiscount) {
                        AppTextView appTextView4 = (AppTextView) binding.c;
                        Locale locale4 = Locale.getDefault();
                        wb.v_2.p(locale4, "getDefault(...)");
                        String pattern4 = context.getString(R.string.outline_restaurant);
                        wb.v_2.p(pattern4, "getString(...)");
                        // The percent is turned into text with String.valueOf before formatting,
                        // so the pattern receives it as a plain string such as "15".
                        Object[] objArr4 = {String.valueOf(((RestaurantDiscount) outlineEvent).percent)};
                        String strFormatWithLocale4 = FormatUtils.formatWithLocale(objArr4, 1, locale4, pattern4, "format(...)");
                        appTextView4.setText(strFormatWithLocale4);
                    }
                    // Leaves the switch; nothing after the switch runs, so the title-only row ends
                    // with only its text updated.
                    break;
                case 1:
                    // Tint and visibility are reset on every bind because holders are reused: the
                    // DeliveryFee case hides the icon with 8 (GONE), so without setVisibility(0)
                    // (VISIBLE) a reused holder would keep the icon hidden for the next event.
                    MapDelegateState binding2 = (MapDelegateState) outlineHolder.binding;
                    ((AppImageView) binding2.c).setImageTintList(outlineAdapter.accentTint);
                    ((AppTextView) binding2.d).setTextColor(outlineAdapter.accentTint);
                    ((AppImageView) binding2.c).setVisibility(0);
                    // CartAmount shares the restaurant discount icon and shows fixed text.
                    if (outlineEvent instanceof CartAmount) {
                        ((AppImageView) binding2.c).setImageResource(R.drawable.ic_discount_restaurant);
                        ((AppTextView) binding2.d).setText(context.getString(R.string.outline_cart_amount));
                        return;
                    }
                    // The icon row always uses the plain percent pattern for cashback, ignoring
                    // both amount and maxAmount.
                    if (outlineEvent instanceof CashBack) {
                        ((AppImageView) binding2.c).setImageResource(R.drawable.ic_discount_cashback);
                        AppTextView appTextView5 = (AppTextView) binding2.d;
                        Locale locale5 = Locale.getDefault();
                        wb.v_2.p(locale5, "getDefault(...)");
                        String pattern5 = context.getString(R.string.outline_cashback_discount);
                        wb.v_2.p(pattern5, "getString(...)");
                        Object[] objArr5 = {String.valueOf(((CashBack) outlineEvent).percent)};
                        String strFormatWithLocale5 = FormatUtils.formatWithLocale(objArr5, 1, locale5, pattern5, "format(...)");
                        appTextView5.setText(strFormatWithLocale5);
                        return;
                    }
                    if (outlineEvent instanceof DeliveryFee) {
                        AppImageView imageView = (AppImageView) binding2.c;
                        wb.v_2.p(imageView, "imageView");
                        // Delivery fee rows show text only; the icon is removed from layout rather
                        // than left as an empty space.
                        imageView.setVisibility(8);
                        ((AppTextView) binding2.d).setText(context.getString(R.string.outline_delivery_fee));
                        return;
                    }
                    if (outlineEvent instanceof FirstOrderDiscount) {
                        ((AppImageView) binding2.c).setImageResource(R.drawable.ic_discount_first_order);
                        AppTextView appTextView6 = (AppTextView) binding2.d;
                        Locale locale6 = Locale.getDefault();
                        wb.v_2.p(locale6, "getDefault(...)");
                        String pattern6 = context.getString(R.string.outline_first_order);
                        wb.v_2.p(pattern6, "getString(...)");
                        BigDecimal bigDecimal = ((FirstOrderDiscount) outlineEvent).amount;
                        // Two arguments go to the first-order pattern, the amount and its
                        // negation; for example amount 20 passes formatCurrency(20) and
                        // formatCurrency(-20).
                        Object[] objArr6 = {AppUtils.formatCurrency(bigDecimal), AppUtils.formatCurrency(bigDecimal.multiply(new BigDecimal(-1)))};
                        String strFormatWithLocale6 = FormatUtils.formatWithLocale(objArr6, 2, locale6, pattern6, "format(...)");
                        appTextView6.setText(strFormatWithLocale6);
                        return;
                    }
                    if (outlineEvent instanceof RestaurantDiscount) {
                        ((AppImageView) binding2.c).setImageResource(R.drawable.ic_discount_restaurant);
                        AppTextView appTextView7 = (AppTextView) binding2.d;
                        Locale locale7 = Locale.getDefault();
                        wb.v_2.p(locale7, "getDefault(...)");
                        String pattern7 = context.getString(R.string.outline_restaurant);
                        wb.v_2.p(pattern7, "getString(...)");
                        Object[] objArr7 = {String.valueOf(((RestaurantDiscount) outlineEvent).percent)};
                        String strFormatWithLocale7 = FormatUtils.formatWithLocale(objArr7, 1, locale7, pattern7, "format(...)");
                        appTextView7.setText(strFormatWithLocale7);
                        return;
                    }
                    // Any other event type keeps the freshly reset tint and visible icon but gets
                    // no new image or text.
                    return;
                default:
                    // Title-and-value row (kind 2): the title is tinted with the accent color and
                    // the value with the muted color before any text is set.
                    TitleValueBinding g = (TitleValueBinding) outlineHolder.binding;
                    ((AppTextView) g.c).setTextColor(outlineAdapter.accentTint);
                    ((AppTextView) g.d).setTextColor(outlineAdapter.mutedTint);
                    // CartAmount and DeliveryFee show their amount unchanged as the value, while
                    // the discount types below show theirs negated.
                    if (outlineEvent instanceof CartAmount) {
                        ((AppTextView) g.c).setText(context.getString(R.string.outline_cart_amount));
                        ((AppTextView) g.d).setText(AppUtils.formatCurrency(((CartAmount) outlineEvent).amount));
                        return;
                    }
                    if (outlineEvent instanceof CashBack) {
                        CashBack outlineEvent3 = (CashBack) outlineEvent;
                        BigDecimal bigDecimal2 = outlineEvent3.amount;
                        // With a known cashback amount the title is the fixed cashback text and
                        // the value is the negated amount, so amount 15 shows formatCurrency(-15);
                        // without it the title carries the percent and the value is set to null,
                        // clearing any text left by a reused holder.
                        if (bigDecimal2 != null) {
                            ((AppTextView) g.c).setText(context.getString(R.string.outline_cashback));
                        } else {
                            AppTextView appTextView8 = (AppTextView) g.c;
                            Locale locale8 = Locale.getDefault();
                            wb.v_2.p(locale8, "getDefault(...)");
                            String pattern8 = context.getString(R.string.outline_cashback_discount);
                            wb.v_2.p(pattern8, "getString(...)");
                            Object[] objArr8 = {String.valueOf(outlineEvent3.percent)};
                            String strFormatWithLocale8 = FormatUtils.formatWithLocale(objArr8, 1, locale8, pattern8, "format(...)");
                            appTextView8.setText(strFormatWithLocale8);
                        }
                        AppTextView appTextView9 = (AppTextView) g.d;
                        if (bigDecimal2 != null) {
                            text = AppUtils.formatCurrency(bigDecimal2.multiply(new BigDecimal(-1)));
                        } else {
                            text = null;
                        }
                        appTextView9.setText(text);
                        break;
                    } else if (outlineEvent instanceof DeliveryFee) {
                        ((AppTextView) g.c).setText(context.getString(R.string.outline_delivery_fee));
                        ((AppTextView) g.d).setText(AppUtils.formatCurrency(((DeliveryFee) outlineEvent).amount));
                    } else if (outlineEvent instanceof FirstOrderDiscount) {
                        AppTextView appTextView10 = (AppTextView) g.c;
                        Locale locale9 = Locale.getDefault();
                        wb.v_2.p(locale9, "getDefault(...)");
                        String pattern9 = context.getString(R.string.outline_first_order);
                        wb.v_2.p(pattern9, "getString(...)");
                        BigDecimal bigDecimal3 = ((FirstOrderDiscount) outlineEvent).amount;
                        Object[] objArr9 = {AppUtils.formatCurrency(bigDecimal3)};
                        String strFormatWithLocale9 = FormatUtils.formatWithLocale(objArr9, 1, locale9, pattern9, "format(...)");
                        appTextView10.setText(strFormatWithLocale9);
                        AppTextView appTextView11 = (AppTextView) g.d;
                        // Negating by multiplying with -1 keeps the BigDecimal scale, because the
                        // product's scale is the sum of both scales and -1 has scale 0; for
                        // example 12.50 becomes -12.50.
                        BigDecimal bigDecimalMultiply = bigDecimal3.multiply(new BigDecimal(-1));
                        wb.v_2.p(bigDecimalMultiply, "multiply(...)");
                        appTextView11.setText(AppUtils.formatCurrency(bigDecimalMultiply));
                    } else if (outlineEvent instanceof RestaurantDiscount) {
                        AppTextView appTextView12 = (AppTextView) g.c;
                        Locale locale10 = Locale.getDefault();
                        wb.v_2.p(locale10, "getDefault(...)");
                        String pattern10 = context.getString(R.string.outline_restaurant);
                        wb.v_2.p(pattern10, "getString(...)");
                        Object[] objArr10 = {String.valueOf(((RestaurantDiscount) outlineEvent).percent)};
                        String strFormatWithLocale10 = FormatUtils.formatWithLocale(objArr10, 1, locale10, pattern10, "format(...)");
                        appTextView12.setText(strFormatWithLocale10);
                        AppTextView appTextView13 = (AppTextView) g.d;
                        RestaurantDiscount restaurantDiscount = (RestaurantDiscount) outlineEvent;
                        BigDecimal bigDecimal4 = restaurantDiscount.amount;
                        // A restaurant discount without an amount sets the value to null, so a
                        // reused row never shows the previous event's value.
                        if (bigDecimal4 != null) {
                            text = AppUtils.formatCurrency(bigDecimal4.multiply(new BigDecimal(-1)));
                        } else {
                            text = null;
                        }
                        appTextView13.setText(text);
                        break;
                    } else {
                        // Unknown event types return after the tints were applied but without
                        // touching either text.
                        return;
                    }
                    break;
            }
        }
    }

    @Override
    public final v1.r1_2 f(RecyclerView recyclerView, int i) {
        // Maps the view type from c to a layout and holder; the holder kind differs from the view
        // type (0 gives kind 1, 1 gives kind 2, 2 gives kind 0).
        v1.r1_2 outlineHolder;
        wb.v_2.q(recyclerView, "parent");
        if (i == 0) {
            View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_outline_title_with_icon, recyclerView, false);
            // The id variable is updated before each lookup, so the exception below names the
            // first required view the inflated layout lacks.
            int i2 = R.id.image_view;
            AppImageView imageView = (AppImageView) ConfigFlag.findRequiredView(viewInflate, R.id.image_view);
            if (imageView != null) {
                i2 = R.id.title_text;
                AppTextView title = (AppTextView) ConfigFlag.findRequiredView(viewInflate, R.id.title_text);
                if (title != null) {
                    AppCardView itemTitle = (AppCardView) viewInflate;
                    MapDelegateState binding = new MapDelegateState(itemTitle, itemTitle, imageView, title);
                    return new OutlineHolder(this, binding);
                }
            }
            // Reached only when a lookup returned null; the message carries the full resource name
            // of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
        }
        if (i == 1) {
            View viewInflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_outline_title_with_value, recyclerView, false);
            int i3 = R.id.title_text;
            AppTextView title2 = (AppTextView) ConfigFlag.findRequiredView(viewInflate2, R.id.title_text);
            if (title2 != null) {
                i3 = R.id.value_text;
                AppTextView value = (AppTextView) ConfigFlag.findRequiredView(viewInflate2, R.id.value_text);
                if (value != null) {
                    AppCardView itemTitle2 = (AppCardView) viewInflate2;
                    TitleValueBinding g = new TitleValueBinding(itemTitle2, itemTitle2, title2, value);
                    return new OutlineHolder(this, g);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
        }
        if (i == 2) {
            View viewInflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_outline_just_title, recyclerView, false);
            if (viewInflate3 == null) {
                throw new NullPointerException("rootView");
            }
            // The title-only layout's root is the text view itself, so it is passed as both of the
            // binding's first two arguments.
            AppTextView appTextView = (AppTextView) viewInflate3;
            k4_2 titleBinding = new k4_2(appTextView, appTextView, 22);
            outlineHolder = new OutlineHolder(this, titleBinding);
        } else {
            // Any view type outside 0 to 2 fails here, with the message naming the unknown value.
            throw new ClassCastException(FormatUtils.formatMessage("Unknown viewType ", i));
        }
        return outlineHolder;
    }
}
