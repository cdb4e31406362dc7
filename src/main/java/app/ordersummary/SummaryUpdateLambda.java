/*
 * One-argument callback whose id selects which part of the order summary screen it fills from the
 * value passed in. Id 0 sets the address text, icons and map location, and id 1 restores the saved
 * order note. Id 2 passes a notes list to the view model, and id 3 builds the price breakdown. Any
 * other id gives the list to the payment type adapter. A null address, note or outline leaves the
 * screen unchanged, and every path returns Unit.
 */
package app.ordersummary;

import android.view.View;
import android.widget.TextView;

import com.calteza.donersepeti.R;
import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;
import com.calteza.model.order.OrderNote;
import com.calteza.ui.order.summary.OrderSummaryFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.action.CartAmount;
import app.action.DeliveryFee;
import app.action.DiscountEvent;
import app.action.RestaurantImageUrls;
import app.ui.binding.SettingsBinding;
import app.common.LocationRequestData;
import app.common.MapCameraHelper;
import app.utils.AppUtils;

public final class SummaryUpdateLambda extends ge.j_2 implements fe.l_2 {
    public final int id;
    public final OrderSummaryFragment fragment;

    public SummaryUpdateLambda(OrderSummaryFragment orderSummaryFragment, int i) {
        super(1);
        this.id = i;
        this.fragment = orderSummaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reused in case 3 as the visibility of the amount before discounts: 0 (visible) unless it
        // is raised to 8 (gone).
        int i = 0;
        Object unit = td.k_2.a;
        int i2 = this.id;
        OrderSummaryFragment orderSummaryFragment = this.fragment;
        switch (i2) {
            case 0:
                Address address = (Address) obj;
                // A null address leaves the previous address views as they were.
                if (address != null) {
                    SettingsBinding settingsBinding = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding);
                    String textWithoutPostalCode = address.formatFullAddress();
                    settingsBinding.nameText.setText(textWithoutPostalCode);
                    SettingsBinding settingsBinding2 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding2);
                    AddressType addressType = address.type;
                    // A null address type passes resource id 0 to both icon views.
                    settingsBinding2.profileImage.setImageResource(addressType != null ? addressType.getIcon() : 0);
                    SettingsBinding settingsBinding3 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding3);
                    settingsBinding3.imageTwo.setImageResource(addressType != null ? addressType.getIcon() : 0);
                    // Missing coordinates become NaN, not 0, because 0,0 would be a real position.
                    LocationRequestData locationRequestData = new LocationRequestData();
                    Double d = address.latitude;
                    locationRequestData.latitude = d != null ? d.doubleValue() : Double.NaN;
                    Double d2 = address.longitude;
                    locationRequestData.longitude = d2 != null ? d2.doubleValue() : Double.NaN;
                    locationRequestData.enabled = false;
                    // The helper is built with the map fragment and the location but not stored.
                    new MapCameraHelper(orderSummaryFragment.getChildFragmentManager().findFragmentById(R.id.map_view), locationRequestData);
                    break;
                }
                break;
            case 1:
                OrderNote orderNote = (OrderNote) obj;
                if (orderNote != null) {
                    SettingsBinding settingsBinding4 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding4);
                    TextView textView = settingsBinding4.inputField;
                    String noteText = orderNote.note;
                    textView.setText(noteText);
                    SettingsBinding settingsBinding5 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding5);
                    // Puts the cursor at the end of the restored note; the note text must not be
                    // null, or length() throws.
                    settingsBinding5.inputField.setSelection(noteText.length());
                    break;
                }
                break;
            case 2:
            default:
                // Id 2, and every id other than 0, 1 and 3, arrives here with a list; the inner
                // switch separates 2 from the rest.
                List list = (List) obj;
                switch (i2) {
                    case 2:
                        int i3 = OrderSummaryFragment.INITIAL_VALUE;
                        orderSummaryFragment.getViewModel().onListUpdated(new BackStackNotes(list));
                        break;
                    default:
                        orderSummaryFragment.paymentTypeAdapter.l(list);
                        break;
                }
                return unit;
            case 3:
                OutlineData outlineData = (OutlineData) obj;
                // Example: amount 120, delivery fee 10 and total 100 give a cart amount row of
                // 110, then the discount rows, then a delivery fee row of 10. The header shows 120
                // struck through above the total of 100.
                if (outlineData != null) {
                    ArrayList arrayList = new ArrayList();
                    BigDecimal bigDecimal = outlineData.amount;
                    BigDecimal bigDecimal2 = outlineData.deliveryFee;
                    // The cart amount row excludes the delivery fee, because the fee gets its own
                    // row below.
                    BigDecimal subtract = bigDecimal.subtract(bigDecimal2);
                    wb.v_2.p(subtract, "subtract(...)");
                    arrayList.add(new CartAmount(subtract));
                    int i4 = DiscountEvent.DEFAULT_PERCENT;
                    arrayList.addAll(RestaurantImageUrls.toRows(outlineData.discounts, null));
                    // Only a fee that differs from BigDecimal.ZERO gets a row.
                    if (!wb.v_2.f(bigDecimal2, BigDecimal.ZERO)) {
                        arrayList.add(new DeliveryFee(bigDecimal2));
                    }
                    orderSummaryFragment.discountAdapter.l(arrayList);
                    SettingsBinding settingsBinding6 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding6);
                    String formattedCurrencyText = AppUtils.formatCurrency(bigDecimal);
                    settingsBinding6.emailText.setText(formattedCurrencyText);
                    SettingsBinding settingsBinding7 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding7);
                    BigDecimal totalPrice = outlineData.totalAmount;
                    String formattedTotalText = AppUtils.formatCurrency(totalPrice);
                    settingsBinding7.textFive.setText(formattedTotalText);
                    SettingsBinding settingsBinding8 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding8);
                    View amountBeforeDiscountsText = settingsBinding8.emailText;
                    wb.v_2.p(amountBeforeDiscountsText, "amountBeforeDiscountsText");
                    // The pre-discount amount is hidden unless it is above the total; for example,
                    // amount 100 and total 100 leave nothing to strike through.
                    if (bigDecimal.compareTo(totalPrice) <= 0) {
                        i = 8;
                    }
                    amountBeforeDiscountsText.setVisibility(i);
                    SettingsBinding settingsBinding9 = orderSummaryFragment.binding;
                    wb.v_2.n(settingsBinding9);
                    // Flag 16 is the strike-through paint flag; setPaintFlags replaces the view's
                    // other paint flags.
                    settingsBinding9.emailText.setPaintFlags(16);
                    break;
                }
                break;
        }
        return unit;
    }
}
