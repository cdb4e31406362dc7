/*
 * Serves as one click callback whose kind chooses both the view model method it stands for and the
 * code it runs. The constructor passes the superclass the arity, the receiver and that method's
 * owner class, name and JVM signature from three static tables. invoke casts its argument by kind
 * and forwards it to onOrderClicked, onBannerClicked, onPositionClicked or onProductClicked, or
 * handles filter toggling, note clicks, card deletion and call clicks inline. Each branch casts
 * this.b to the kind's view model, then passes an event object onward, sets its state, or hands a
 * new coroutine object to g8.g1_2.r.
 */
package app.home;

import app.action.CartClearForOtherRestaurant;
import app.action.DeletePaymentCard;
import app.action.HelpPopup;
import app.action.NavigateEvent;
import app.action.NeedAddress;
import app.action.OrderDetails;
import app.action.OrderNotesDismiss;
import app.action.ProductDetails;
import app.action.RatingEvent;
import app.action.NeedSignIn;
import app.cart2.SessionManager2;
import app.options.OptionChecker;
import checkout.CartData;
import app.order.item.OrderNoteState;
import app.order.item.RestaurantDetailModel;
import app.orderlist.ApplyOrderAddressCoroutine;
import app.prompts.ClearCartAction;
import app.restaurant.details.CartAddCoroutine;
import app.restaurant.details.RestaurantDetailsActions;
import app.restaurant.details.SearchQueryCoroutine;
import app.result.PaymentCard;
import com.calteza.model.Banner;
import com.calteza.model.PaymentType;
import com.calteza.model.address.Address;
import com.calteza.model.cart.Cart;
import com.calteza.model.order.Order;
import com.calteza.model.order.OrderNote;
import com.calteza.model.product.Product;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.home.filter.FilterViewModel;
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterViewModel;
import com.calteza.ui.order.list.OrderListViewModel;
import com.calteza.ui.order.note.OrderNotesViewModel;
import com.calteza.ui.order.rating.RatingInfo;
import com.calteza.ui.payment.listcard.PaymentListCardViewModel;
import com.calteza.ui.restaurant.details.RestaurantDetailsViewModel;
import com.calteza.ui.restaurant.favorites.FavoritesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class ViewModelClickHandler extends ge.i_2 implements functions.ActionFunction, fe.l_2 {
    /**
     * Fixed at construction; it picks both the reference metadata given to the superclass and the
     * branch every method runs.
     */
    public final int kind;

    public ViewModelClickHandler(Object receiver, int kind) {
        // The metadata comes from static helpers because no instance member may be used before the
        // super call returns.
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind));
        this.kind = kind;
    }

    /**
     * Kind 6 targets HomeViewModel and any other kind FavoritesViewModel; both pass a
     * NavigateEvent carrying the position as text, so position 3 becomes "3".
     */
    public final void onPositionClicked(int position) {
        Object receiver = this.b;
        switch(this.kind) {
            case 6:
                {
                    HomeViewModel model = (HomeViewModel)receiver;
                    // Only the home variant also hands a RestaurantClickCoroutine for the model to
                    // g8.g1_2.r before the navigation event.
                    g8.g1_2.r(o5.a_2.u(model), null, 0, new RestaurantClickCoroutine(model, null), 3);
                    NavigateEvent event = new NavigateEvent(String.valueOf(position), null);
                    model.events.n(event);
                    return;
                }
            default:
                {
                    ((FavoritesViewModel)receiver).events.n(new NavigateEvent(String.valueOf(position), null));
                    return;
                }
        }
    }

    /**
     * Kind 2 targets HomeViewModel and any other kind SignInOrRegisterViewModel, with identical
     * logic.
     */
    public final void onBannerClicked(Banner banner) {
        Object receiver = this.b;
        switch(this.kind) {
            case 2:
                {
                    HomeViewModel model = (HomeViewModel)receiver;
                    String text = banner.documentText;
                    // Only a banner with non-empty documentText produces a HelpPopup; null or
                    // empty text does nothing, and the title is passed as it is.
                    if (text != null && text.length() > 0) {
                        HelpPopup popup = new HelpPopup(text, banner.title);
                        model.events.n(popup);
                    }
                    return;
                }
            default:
                {
                    SignInOrRegisterViewModel model = (SignInOrRegisterViewModel)receiver;
                    String text = banner.documentText;
                    if (text != null && text.length() > 0) {
                        HelpPopup popup = new HelpPopup(text, banner.title);
                        model.events.n(popup);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Each kind casts o to its own argument type (Order, Banner, Number, PaymentType,
        // OrderNote, PaymentCard, String or Product); any other type fails with
        // ClassCastException.
        Unit result = Unit.INSTANCE;
        Object receiver = this.b;
        switch(this.kind) {
            // Order clicks
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 9:
            case 10:
            case 11:
                // Kinds 0, 1, 3, 4, 5, 9, 10 and 11 all take an Order.
                onOrderClicked((Order) o);
                return result;

            // Banner clicks
            case 2:
            case 8:
                // Kind 2 is the home banner, kind 8 the sign-in screen's.
                onBannerClicked((Banner) o);
                return result;

            // Restaurant click
            case 6:
                // The number's int value is used as the clicked position.
                onPositionClicked(((Number) o).intValue());
                return result;

            // Payment type checked
            case 7:
                {
                    PaymentType type = (PaymentType) o;
                    // Kind 7 is the only branch that sets a view model field directly instead of
                    // creating an event or coroutine.
                    FilterViewModel model = (FilterViewModel) receiver;
                    RestaurantFilters filters;
                    if (model.filters.paymentTypes.contains(type)) {
                        // A checked type is toggled off by removing it
                        RestaurantFilters current = model.filters;
                        Iterable paymentTypes = (Iterable) current.paymentTypes;
                        ArrayList list = new ArrayList<>();
                        for (Object item : paymentTypes) {
                            // Objects.equals drops every equal entry, not just the first: with A,
                            // B, A checked, clicking A leaves only B.
                            if (!Objects.equals((PaymentType) item, type)) {
                                list.add(item);
                            }
                        }
                        filters = RestaurantFilters.copy(current, null, list, 1);
                    } else {
                        RestaurantFilters current = model.filters;
                        // An unchecked type gets a new list built from the current types and type
                        // by ud.k_2.H0.
                        filters = RestaurantFilters.copy(current, null, new ArrayList(ud.k_2.H0((Collection) current.paymentTypes, type)), 1);
                    }
                    // The new filters object replaces the old one; the previous paymentTypes list
                    // is not edited here.
                    model.filters = filters;
                    return result;
                }

            // Note clicked
            case 12:
                {
                    OrderNote note = (OrderNote) o;
                    OrderNotesViewModel model = (OrderNotesViewModel) receiver;
                    re.g_2 events = model.events;
                    // notes holds each state's note in list order, so three states yield three
                    // notes, sent together with the clicked note in OrderNotesDismiss.
                    Iterable noteStates = (Iterable) model.notesState.getValue();
                    ArrayList notes = new ArrayList<>(ne.e_2.s0(noteStates));
                    for (OrderNoteState state : (Iterable<OrderNoteState>) noteStates) {
                        notes.add(state.note);
                    }
                    events.n(new OrderNotesDismiss(notes, note));
                    return result;
                }

            // Delete payment card
            case 13:
                {
                    PaymentCard card = (PaymentCard) o;
                    PaymentListCardViewModel model = (PaymentListCardViewModel) receiver;
                    // The card is not removed here: DeletePaymentCard carries an OptionChecker
                    // built from kind 6, the model and the card.
                    model.events.n(new DeletePaymentCard(new OptionChecker(6, model, card)));
                    return result;
                }

            // Call click
            case 14:
                {
                    String phone = (String) o;
                    RestaurantDetailsViewModel model = (RestaurantDetailsViewModel) receiver;
                    // The phone string goes into a SearchQueryCoroutine for the model, which is
                    // handed to g8.g1_2.r; nothing else happens.
                    g8.g1_2.r(o5.a_2.u(model), null, 0, new SearchQueryCoroutine(model, phone, null), 3);
                    return result;
                }

            // Product click and add to cart
            case 15:
            case 16:
                // Kind 15 leads to a ProductDetails event, kind 16 to the add-to-cart checks.
                onProductClicked((Product) o);
                return result;

            // Favorite item click
            default:
                // Kind 17, and any kind outside 0 to 16, arrives here and is routed to
                // FavoritesViewModel.
                onPositionClicked(((Number) o).intValue());
                return result;
        }
    }

    /**
     * Kinds 0 and 3 both produce OrderDetails for the home model and kind 9 for the order list;
     * kind 11 and any unlisted kind take the default ApplyOrderAddressCoroutine path.
     */
    public final void onOrderClicked(Order order) {
        Object receiver = this.b;
        switch (this.kind) {
            case 0:
                ((HomeViewModel)receiver).events.n(new OrderDetails(order.id));
                return;
            case 1:
                {
                    HomeViewModel model = (HomeViewModel)receiver;
                    String description = order.restaurant.phone;
                    // Without a restaurant phone nothing happens; otherwise the request goes
                    // through sessionEvents.tryEmit rather than events.
                    if (description != null) {
                        CallRestaurantEvent request = new CallRestaurantEvent(description);
                        model.sessionEvents.tryEmit(request);
                    }
                    return;
                }
            case 3:
                ((HomeViewModel)receiver).events.n(new OrderDetails(order.id));
                return;
            case 4:
                ((HomeViewModel)receiver).events.n(new RatingEvent(new RatingInfo(order)));
                return;
            case 5:
                {
                    HomeViewModel model = (HomeViewModel)receiver;
                    // Only order.id reaches AddressSelectionJob, while the order list variant
                    // below passes the whole order to ApplyOrderAddressCoroutine.
                    g8.g1_2.r(o5.a_2.u(model), null, 0, new AddressSelectionJob(model, order.id, null), 3);
                    return;
                }
            case 9:
                ((OrderListViewModel)receiver).events.n(new OrderDetails(order.id));
                return;
            case 10:
                ((OrderListViewModel)receiver).events.n(new RatingEvent(new RatingInfo(order)));
                return;
            default:
                {
                    OrderListViewModel model = (OrderListViewModel)receiver;
                    g8.g1_2.r(o5.a_2.u(model), null, 0, new ApplyOrderAddressCoroutine(model, order, null), 3);
                    return;
                }
        }
    }

    /**
     * Kind 15 and every other kind share three guards: restaurant state present, restaurant
     * present, and checkAvailability true; a failed guard returns without any event.
     */
    public final void onProductClicked(Product product) {
        Object receiver = this.b;
        switch (this.kind) {
            case 15:
                {
                    RestaurantDetailsViewModel model = (RestaurantDetailsViewModel)receiver;

                    RestaurantDetailModel restaurantDetails = (RestaurantDetailModel) model.restaurantState.getValue();
                    if (restaurantDetails == null) return;

                    Restaurant restaurant = restaurantDetails.restaurant;
                    if (restaurant == null) return;

                    if (!model.checkAvailability()) return;

                    // The event carries the restaurant id and product id.
                    ProductDetails productDetails = new ProductDetails(restaurant.id, product.id, null, 4);

                    model.events.n(productDetails);
                    return;
                }
            default:
                {
                    RestaurantDetailsViewModel model = (RestaurantDetailsViewModel)receiver;

                    RestaurantDetailModel restaurantDetails = (RestaurantDetailModel) model.restaurantState.getValue();
                    if (restaurantDetails == null) return;

                    Restaurant restaurant = restaurantDetails.restaurant;
                    if (restaurant == null) return;

                    if (!model.checkAvailability()) return;

                    SessionManager2 sessionManager = model.sessionRepository;
                    boolean loggedIn = sessionManager.isLoggedIn();
                    // isLoggedIn is read here and again below; only the second read decides
                    // whether the add goes on.
                    re.g_2 events = model.events;

                    // A logged-out user gets a NeedSignIn prompt whose two actions are
                    // RestaurantDetailsActions kinds 0 and 1.
                    if (!loggedIn) {
                        RestaurantDetailsActions onLogin = new RestaurantDetailsActions(model, 0);
                        RestaurantDetailsActions onDismiss = new RestaurantDetailsActions(model, 1);

                        NeedSignIn loginPrompt = new NeedSignIn(onLogin, onDismiss);

                        events.n(loginPrompt);
                    }

                    // Unless the login state changed since the first read, a logged-out user stops
                    // here without the product being added.
                    if (!sessionManager.isLoggedIn()) return;

                    Address address = sessionManager.address;
                    String addressName = address != null ? address.name : null;
                    // An address that is missing or has a null or empty name counts as none, and
                    // NeedAddress is sent instead.
                    if (addressName == null || addressName.length() == 0) {
                        RestaurantDetailsActions onDismiss = new RestaurantDetailsActions(model, 2);
                        NeedAddress needAddress = new NeedAddress(onDismiss);
                        events.n(needAddress);
                        return;
                    }

                    CartData cartData = (CartData) model.cartRepository.cartState.getValue();

                    // No cart data, or no cart in it, counts as an empty cart and lets the add go
                    // ahead.
                    Cart cart = cartData != null ? cartData.cart : null;

                    // A cart from another restaurant has to be cleared first
                    if (cart != null && cart.restaurantId != restaurant.id) {
                        // ClearCartAction keeps the model, restaurant and product; nothing is
                        // added during this call.
                        ClearCartAction clearCartAction = new ClearCartAction(model, restaurant, product, 1);
                        CartClearForOtherRestaurant cartClearEvent = new CartClearForOtherRestaurant(clearCartAction);
                        events.n(cartClearEvent);
                        return;
                    }

                    // Reached only after every check passed; CartAddCoroutine gets the product,
                    // restaurant and model.
                    g8.g1_2.r(o5.a_2.u(model), null, 0, new CartAddCoroutine(product, restaurant, model, null), 3);
                    return;
                }
        }
    }

    // Reflection metadata of the referenced view model method for each kind
    private static Class<?> ownerOf(int kind) {
        // Kinds 1 to 6 and the default, which covers kind 0 and any value outside 1 to 17, all map
        // to HomeViewModel.
        Class<?> owner;
        switch(kind) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                owner = HomeViewModel.class;
                break;
            case 7:
                owner = FilterViewModel.class;
                break;
            case 8:
                owner = SignInOrRegisterViewModel.class;
                break;
            case 9:
            case 10:
            case 11:
                owner = OrderListViewModel.class;
                break;
            case 12:
                owner = OrderNotesViewModel.class;
                break;
            case 13:
                owner = PaymentListCardViewModel.class;
                break;
            case 14:
            case 15:
            case 16:
                owner = RestaurantDetailsViewModel.class;
                break;
            case 17:
                owner = FavoritesViewModel.class;
                break;
            default:
                owner = HomeViewModel.class;
        }

        return owner;
    }

    private static String nameOf(int kind) {
        // Kinds 4 and 10 share the name onRateOrderBtnClicked but differ in owner; kind 0 and
        // out-of-range values get the default.
        String name;
        switch(kind) {
            case 1:
                name = "onActiveOrderReportBtnClicked";
                break;
            case 2:
                name = "bannerClicked";
                break;
            case 3:
                name = "onOrderLatestItemClicked";
                break;
            case 4:
                name = "onRateOrderBtnClicked";
                break;
            case 5:
                name = "onOrderLatestReorderBtnClicked";
                break;
            case 6:
                name = "onRestaurantClick";
                break;
            case 7:
                name = "onPaymentTypeChecked";
                break;
            case 8:
                name = "onBannerClicked";
                break;
            case 9:
                name = "onItemClicked";
                break;
            case 10:
                name = "onRateOrderBtnClicked";
                break;
            case 11:
                name = "onReorderBtnClicked";
                break;
            case 12:
                name = "noteClicked";
                break;
            case 13:
                name = "delete";
                break;
            case 14:
                name = "onCallClick";
                break;
            case 15:
                name = "onProductClick";
                break;
            case 16:
                name = "onAddToCartClick";
                break;
            case 17:
                name = "onItemClick";
                break;
            default:
                // Kind 0 and unknown kinds name onActiveOrderItemClicked, matching the
                // HomeViewModel owner from ownerOf.
                name = "onActiveOrderItemClicked";
        }

        return name;
    }

    private static String signatureOf(int kind) {
        String signature;
        switch(kind) {
            case 1:
                signature = "onActiveOrderReportBtnClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 2:
                signature = "bannerClicked(Lcom/calteza/model/Banner;)V";
                break;
            case 3:
                signature = "onOrderLatestItemClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 4:
                signature = "onRateOrderBtnClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 5:
                signature = "onOrderLatestReorderBtnClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 6:
                signature = "onRestaurantClick(I)V";
                break;
            case 7:
                signature = "onPaymentTypeChecked(Lcom/calteza/model/PaymentType;)V";
                break;
            case 8:
                signature = "onBannerClicked(Lcom/calteza/model/Banner;)V";
                break;
            case 9:
                signature = "onItemClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 10:
                signature = "onRateOrderBtnClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 11:
                signature = "onReorderBtnClicked(Lcom/calteza/model/order/Order;)V";
                break;
            case 12:
                signature = "noteClicked(Lcom/calteza/model/order/OrderNote;)V";
                break;
            case 13:
                signature = "delete(Lcom/calteza/model/payment/PaymentCard;)V";
                break;
            case 14:
                signature = "onCallClick(Ljava/lang/String;)V";
                break;
            case 15:
                signature = "onProductClick(Lcom/calteza/model/product/Product;)V";
                break;
            case 16:
                signature = "onAddToCartClick(Lcom/calteza/model/product/Product;)V";
                break;
            case 17:
                signature = "onItemClick(I)V";
                break;
            default:
                // As in the other two tables, the default pairs with kind 0.
                signature = "onActiveOrderItemClicked(Lcom/calteza/model/order/Order;)V";
        }

        return signature;
    }
}
