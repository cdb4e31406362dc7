/*
 * Turns an inflated layout root into its binding object for the 27 layouts listed here. A static
 * SparseIntArray maps each layout resource id to a dense code from 1 to 27. getDataBinder reads
 * that code, requires the root view's tag to equal the string layout/<layout name>_0, and
 * constructs the matching binding class, throwing when the tag is missing or different. Unknown
 * layout ids give null, and collectDependencies adds the base-adapters mapper alongside this one.
 * The array overload, tag lookup and variable-name lookup never produce a binding, a layout id or
 * a name.
 */
package com.calteza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import a4.ViewModelHelper;

import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppTextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AddressTypeItemBinding;
import app.ui.binding.AmountSummaryBinding;
import app.ui.binding.CartItemBinding;
import app.ui.binding.ClickableCardBinding;
import app.ui.binding.FavoriteBinding;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.MessageBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.OrderNoteBinding;
import app.ui.binding.OrderStateBinding;
import app.ui.binding.PaymentCardBinding;
import app.ui.binding.PaymentItemBinding;
import app.ui.binding.PinItemBinding;
import app.ui.binding.ProductCardBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductItemBinding2;
import app.ui.binding.ProductItemBinding3;
import app.ui.binding.ProductItemBinding4;
import app.ui.binding.ProgressBarBinding;
import app.ui.binding.RatedOrderBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.RestaurantCardBinding;
import app.ui.binding.RestaurantHeaderBinding;
import app.ui.binding.RestaurantItemBinding;
import app.ui.binding.ReviewBinding;
import app.ui.binding.SearchBindingImpl;
import app.ui.binding.SimpleCardBinding;
import app.ui.binding.WorkingTimeItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes run from 1 to 27 with no gaps and none is 0, because SparseIntArray.get returns 0 for
     * a missing key and getDataBinder reads 0 as an unknown layout.
     */
    private static final int LAYOUT_DIALOGCITYTOWNNEIGHBORHOOD = 1;

    private static final int LAYOUT_ITEMADDRESS = 2;

    private static final int LAYOUT_ITEMADDRESSLOOKUPRESULT = 3;

    private static final int LAYOUT_ITEMBASICHEADER = 4;

    private static final int LAYOUT_ITEMCART = 5;

    private static final int LAYOUT_ITEMCARTSIDEDISHES = 6;

    private static final int LAYOUT_ITEMCITYTOWNNEIGHBORHOOD = 7;

    private static final int LAYOUT_ITEMLOADING = 8;

    private static final int LAYOUT_ITEMORDERACTIVE = 9;

    private static final int LAYOUT_ITEMORDERLIST = 10;

    private static final int LAYOUT_ITEMORDERNOTE = 11;

    private static final int LAYOUT_ITEMPAYMENTCARD = 12;

    private static final int LAYOUT_ITEMPAYMENTTYPE = 13;

    private static final int LAYOUT_ITEMPRODUCT = 14;

    private static final int LAYOUT_ITEMPRODUCTHEADERGRID = 15;

    private static final int LAYOUT_ITEMPRODUCTORDERDETAILS = 16;

    private static final int LAYOUT_ITEMRESTAURANT = 17;

    private static final int LAYOUT_ITEMRESTAURANTDETAILS = 18;

    private static final int LAYOUT_ITEMRESTAURANTHEADER = 19;

    private static final int LAYOUT_ITEMRESTAURANTREVIEW = 20;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 21;

    private static final int LAYOUT_ITEMSEARCHPRODUCT = 22;

    private static final int LAYOUT_ITEMSPOTLIGHT = 23;

    private static final int LAYOUT_ITEMSPOTLIGHTCONTAINER = 24;

    private static final int LAYOUT_ITEMSUPPORTMESSAGERECEIVED = 25;

    private static final int LAYOUT_ITEMSUPPORTMESSAGESENT = 26;

    /**
     * The highest code equals the number of layouts, which matches the initial capacity of the
     * lookup below.
     */
    private static final int LAYOUT_ITEMWORKINGHOUR = 27;

    /**
     * Keys are R.layout resource ids, which are large and arbitrary. Values are the small codes
     * the switch in getDataBinder dispatches on. The table is filled once, when the class loads.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // A layout is bound only when it has a constant, an entry here and a case in
        // getDataBinder. Without the entry the lookup yields 0 and the result is null, and without
        // the case the switch falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_town_neighborhood, LAYOUT_DIALOGCITYTOWNNEIGHBORHOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_lookup_result, LAYOUT_ITEMADDRESSLOOKUPRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_basic_header, LAYOUT_ITEMBASICHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_side_dishes, LAYOUT_ITEMCARTSIDEDISHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_town_neighborhood, LAYOUT_ITEMCITYTOWNNEIGHBORHOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_active, LAYOUT_ITEMORDERACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_note, LAYOUT_ITEMORDERNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_card, LAYOUT_ITEMPAYMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_type, LAYOUT_ITEMPAYMENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_header_grid, LAYOUT_ITEMPRODUCTHEADERGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_order_details, LAYOUT_ITEMPRODUCTORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant, LAYOUT_ITEMRESTAURANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_details, LAYOUT_ITEMRESTAURANTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_header, LAYOUT_ITEMRESTAURANTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_review, LAYOUT_ITEMRESTAURANTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spotlight, LAYOUT_ITEMSPOTLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spotlight_container, LAYOUT_ITEMSPOTLIGHTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_message_received, LAYOUT_ITEMSUPPORTMESSAGERECEIVED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_message_sent, LAYOUT_ITEMSUPPORTMESSAGESENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_working_hour, LAYOUT_ITEMWORKINGHOUR);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Hands the framework the base-adapters mapper as a further mapper to consult next to this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.item_loading gives code 8, and any id not put in the static block
        // gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A code of 0 skips every check and ends in the final return of null, leaving the view
        // unbound by this mapper.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails here, before the switch, with a
            // RuntimeException and not an IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the expected tag literal, so a tag that is not a String,
            // or one with another suffix such as _1, fails the comparison. The case then throws an
            // IllegalArgumentException whose message ViewModelHelper.formatMessage builds from the
            // layout's prefix and the received tag.
            switch (localizedLayoutId) {
                // Code 1: the pairing with SearchBindingImpl is fixed by this switch, not by any
                // match between the binding and layout names.
                case LAYOUT_DIALOGCITYTOWNNEIGHBORHOOD: {
                    if ("layout/dialog_city_town_neighborhood_0".equals(tag)) {
                        return new SearchBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for dialog_city_town_neighborhood is invalid. Received: ", tag));
                }
                // Code 2 is reached from R.layout.item_address. A root tagged
                // layout/item_address_0 yields an AddressTypeItemBinding, while
                // layout/item_address_1 throws.
                case LAYOUT_ITEMADDRESS: {
                    if ("layout/item_address_0".equals(tag)) {
                        return new AddressTypeItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_address is invalid. Received: ", tag));
                }
                // Code 3: lookup-result roots bind as PinItemBinding.
                case LAYOUT_ITEMADDRESSLOOKUPRESULT: {
                    if ("layout/item_address_lookup_result_0".equals(tag)) {
                        return new PinItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_address_lookup_result is invalid. Received: ", tag));
                }
                // Code 4: the basic header binds as SimpleCardBinding.
                case LAYOUT_ITEMBASICHEADER: {
                    if ("layout/item_basic_header_0".equals(tag)) {
                        return new SimpleCardBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_basic_header is invalid. Received: ", tag));
                }
                // Code 5 is reached from R.layout.item_cart. A root tagged layout/item_cart_0
                // yields a CartItemBinding, and a root tagged layout/item_cart_1 throws.
                case LAYOUT_ITEMCART: {
                    if ("layout/item_cart_0".equals(tag)) {
                        return new CartItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_cart is invalid. Received: ", tag));
                }
                // Code 6: of the four numbered product bindings, ProductItemBinding4 belongs to
                // item_cart_side_dishes, ProductItemBinding3 to item_product, ProductItemBinding2
                // to item_spotlight and the unnumbered ProductItemBinding to item_search_product.
                case LAYOUT_ITEMCARTSIDEDISHES: {
                    if ("layout/item_cart_side_dishes_0".equals(tag)) {
                        return new ProductItemBinding4(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_cart_side_dishes is invalid. Received: ", tag));
                }
                // Code 7: the city, town and neighborhood list item binds as ItemImageBinding,
                // while the dialog with the same words (code 1) uses a different class.
                case LAYOUT_ITEMCITYTOWNNEIGHBORHOOD: {
                    if ("layout/item_city_town_neighborhood_0".equals(tag)) {
                        return new ItemImageBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_city_town_neighborhood is invalid. Received: ", tag));
                }
                // Code 8: the loading row binds as ProgressBarBinding.
                case LAYOUT_ITEMLOADING: {
                    if ("layout/item_loading_0".equals(tag)) {
                        return new ProgressBarBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_loading is invalid. Received: ", tag));
                }
                // Code 9: active-order rows bind as OrderStateBinding, while the plain order list
                // (code 10) uses RatedOrderBinding.
                case LAYOUT_ITEMORDERACTIVE: {
                    if ("layout/item_order_active_0".equals(tag)) {
                        return new OrderStateBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_order_active is invalid. Received: ", tag));
                }
                // Code 10 is reached from R.layout.item_order_list. Only the exact tag
                // layout/item_order_list_0 yields a RatedOrderBinding.
                case LAYOUT_ITEMORDERLIST: {
                    if ("layout/item_order_list_0".equals(tag)) {
                        return new RatedOrderBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_order_list is invalid. Received: ", tag));
                }
                // Code 11: order notes bind as OrderNoteBinding.
                case LAYOUT_ITEMORDERNOTE: {
                    if ("layout/item_order_note_0".equals(tag)) {
                        return new OrderNoteBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_order_note is invalid. Received: ", tag));
                }
                // Code 12: the payment card and payment type layouts (codes 12 and 13) use two
                // distinct classes, PaymentCardBinding and PaymentItemBinding.
                case LAYOUT_ITEMPAYMENTCARD: {
                    if ("layout/item_payment_card_0".equals(tag)) {
                        return new PaymentCardBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_payment_card is invalid. Received: ", tag));
                }
                // Code 13: payment-type rows bind as PaymentItemBinding.
                case LAYOUT_ITEMPAYMENTTYPE: {
                    if ("layout/item_payment_type_0".equals(tag)) {
                        return new PaymentItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_payment_type is invalid. Received: ", tag));
                }
                // Code 14 maps to ProductItemBinding3; see the pairing list at code 6.
                case LAYOUT_ITEMPRODUCT: {
                    if ("layout/item_product_0".equals(tag)) {
                        return new ProductItemBinding3(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_product is invalid. Received: ", tag));
                }
                // Code 15: the product header grid binds as ProductCardBinding.
                case LAYOUT_ITEMPRODUCTHEADERGRID: {
                    if ("layout/item_product_header_grid_0".equals(tag)) {
                        return new ProductCardBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_product_header_grid is invalid. Received: ", tag));
                }
                // Code 16: product rows in order details bind as AmountSummaryBinding.
                case LAYOUT_ITEMPRODUCTORDERDETAILS: {
                    if ("layout/item_product_order_details_0".equals(tag)) {
                        return new AmountSummaryBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_product_order_details is invalid. Received: ", tag));
                }
                // Codes 17, 18 and 19 are the three restaurant layouts, bound by
                // RestaurantItemBinding, RestaurantCardBinding and FavoriteBinding in that order.
                case LAYOUT_ITEMRESTAURANT: {
                    if ("layout/item_restaurant_0".equals(tag)) {
                        return new RestaurantItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_restaurant is invalid. Received: ", tag));
                }
                // Code 18: restaurant details bind as RestaurantCardBinding.
                case LAYOUT_ITEMRESTAURANTDETAILS: {
                    if ("layout/item_restaurant_details_0".equals(tag)) {
                        return new RestaurantCardBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_restaurant_details is invalid. Received: ", tag));
                }
                // Code 19: the restaurant header binds as FavoriteBinding.
                case LAYOUT_ITEMRESTAURANTHEADER: {
                    if ("layout/item_restaurant_header_0".equals(tag)) {
                        return new FavoriteBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_restaurant_header is invalid. Received: ", tag));
                }
                // Code 20: restaurant reviews bind as ReviewBinding.
                case LAYOUT_ITEMRESTAURANTREVIEW: {
                    if ("layout/item_restaurant_review_0".equals(tag)) {
                        return new ReviewBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_restaurant_review is invalid. Received: ", tag));
                }
                // Code 21: search-history rows bind as ClickableCardBinding.
                case LAYOUT_ITEMSEARCHHISTORY: {
                    if ("layout/item_search_history_0".equals(tag)) {
                        return new ClickableCardBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_search_history is invalid. Received: ", tag));
                }
                // Code 22 maps to the unnumbered ProductItemBinding.
                case LAYOUT_ITEMSEARCHPRODUCT: {
                    if ("layout/item_search_product_0".equals(tag)) {
                        return new ProductItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_search_product is invalid. Received: ", tag));
                }
                // Code 23: a single spotlight binds as ProductItemBinding2, while its container
                // (code 24) binds as RecyclerListBinding.
                case LAYOUT_ITEMSPOTLIGHT: {
                    if ("layout/item_spotlight_0".equals(tag)) {
                        return new ProductItemBinding2(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_spotlight is invalid. Received: ", tag));
                }
                // Code 24: the spotlight container binds as RecyclerListBinding.
                case LAYOUT_ITEMSPOTLIGHTCONTAINER: {
                    if ("layout/item_spotlight_container_0".equals(tag)) {
                        return new RecyclerListBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_spotlight_container is invalid. Received: ", tag));
                }
                // Codes 25 and 26 split support messages by direction: received ones use
                // MessageBinding and sent ones use MessageItemBinding.
                case LAYOUT_ITEMSUPPORTMESSAGERECEIVED: {
                    if ("layout/item_support_message_received_0".equals(tag)) {
                        return new MessageBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_support_message_received is invalid. Received: ", tag));
                }
                // Code 26: sent support messages bind as MessageItemBinding.
                case LAYOUT_ITEMSUPPORTMESSAGESENT: {
                    if ("layout/item_support_message_sent_0".equals(tag)) {
                        return new MessageItemBinding(view);
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_support_message_sent is invalid. Received: ", tag));
                }
                // Code 27 is the only case that does not use a one-argument constructor. It
                // collects three views from the root, passes them in, and prepares the binding
                // before returning it.
                case  LAYOUT_ITEMWORKINGHOUR: {
                    if ("layout/item_working_hour_0".equals(tag)) {
                        // The returned array is read at indexes 0, 1 and 2 and cast to
                        // AppCardView, AppTextView and AppTextView. A layout whose views come back
                        // in another order or type fails with ClassCastException.
                        Object[] boundViews = androidx.databinding.e_2.U0(view, 3, null);
                        WorkingTimeItemBinding binding = new WorkingTimeItemBinding(view, (AppCardView) boundViews[0],
                                (AppTextView) boundViews[1], (AppTextView) boundViews[2]);
                        // -1L sets all 64 flag bits while the child tags are cleared and the
                        // binding is attached.
                        binding.mDirtyFlags = -1L;
                        // The three child tags are cleared only after their views have been
                        // captured in the binding.
                        binding.cardView.setTag(null);
                        binding.closeTimeView.setTag(null);
                        binding.openTimeView.setTag(null);
                        // Storing the binding under the R.id.dataBinding key leaves the root's own
                        // layout tag in place.
                        view.setTag(R.id.dataBinding, binding);
                        // The flags drop to 2L, binary 10 with only bit 1 set, while the binding's
                        // own monitor is held.
                        synchronized (binding) {
                            binding.mDirtyFlags = 2L;
                        }
                        // V0 runs only after the flags are set, and then this same binding is
                        // returned.
                        binding.V0();
                        return binding;
                    }
                    throw new IllegalArgumentException(ViewModelHelper.formatMessage("The tag for item_working_hour is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for a code of 0, since every code from 1 to 27 has a case that either
        // returns a binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null before any lookup.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for a layout in this table.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every path that does not throw ends here, so this mapper never returns a binding for
        // several root views.
        return null;
    }

    /** No layout is looked up by its tag here; bindings are made from layout ids. */
    @Override
    public final int getLayoutId(String tag) {
        // Every tag, null included, maps to 0.
        return 0;
    }

    /** Variable names are not kept. */
    @Override
    public final String convertBrIdToString(int localId) {
        // The same null comes back for any id.
        return null;
    }
}
