/*
 * Routes calls of one single-argument function to many screens. The id given at construction picks
 * which branch of invoke runs, and what types the target and the argument are cast to. Several ids
 * go through onIndexChanged, onTextChanged or onListLoaded, which switch on the same id again, so
 * an id must match both its branch in invoke and its case in the helper. The target is fixed per
 * instance, and each branch acts on bindings, adapters or view models reached through it. Every
 * path returns Unit, so the only result is the side effect on the target.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.model.PaymentType;
import com.calteza.model.address.Ctn;
import com.calteza.model.restaurant.Restaurant;
import com.calteza.ui.address.list.AddressListFragment;
import com.calteza.ui.address.maps.AddressMapsFragment;
import com.calteza.ui.address.maps.AddressMapsViewModel;
import com.calteza.ui.boot.BootActivity;
import com.calteza.ui.home.HomeViewModel;
import com.calteza.ui.landing.LandingActivityViewModel;
import com.calteza.ui.main.MainActivity;
import com.calteza.ui.onboarding.register.RegisterFragment;
import com.calteza.ui.onboarding.sign_in.SignInFragment;
import com.calteza.ui.payment.PaymentActivity;
import com.calteza.ui.product.option.OptionDialog;
import com.calteza.ui.restaurant.details.RestaurantInfoFragment;
import com.calteza.ui.restaurant.details.RestaurantMenuFragment;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.MaskedEditText;

import auth.AuthRepository;
import bindings.SignInBinding;
import app.boot.BootActivityHolder;
import app.boot.FavoriteRestaurant;
import common.AddressListBinding;
import common.CoroutineKt;
import app.crash.HttpRequest;
import deeplink.DeepLink;
import app.home.SetSearchKeywordEvent;
import adapters.OptionRow;
import app.order.item.CartLine;
import app.order.item.PaymentTypeItem;
import app.order.item.RestaurantDetailModel;
import app.landing.PendingInputSubmitter;
import app.logging.AppLogger;
import app.address.maps.CtnChanged;
import media.MediaItemInfo;
import signin.ResetPhone;
import utils.RegisterBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda2 extends Lambda implements fe.l_2 {

    /**
     * Selects the branch in invoke and in the helper methods. It is an id, not the function's
     * arity; the constructor always passes 1 to super.
     */
    public final int $arity;
    /**
     * Receiver whose concrete type depends on the id, for example a CartLine for 6, a
     * HomeViewModel for 10 or a BootActivityHolder for 20. An id paired with the wrong type fails
     * with ClassCastException at the cast.
     */
    public final Object target;

    public DispatchLambda2(Object target, int id) {
        super(1);
        this.$arity = id;
        this.target = target;
    }

    /**
     * Id 6 passes both the cart line's item and the new value to onQuantityChange. Every other id
     * goes to the option row's onQuantity, and a null callback makes the call do nothing.
     */
    public final void onIndexChanged(int value) {
        int id = this.$arity;
        Object receiver = this.target;
        switch (id) {
            case 6: {
                CartLine cartItem = (CartLine) receiver;
                Function2 onQuantityChanged = cartItem.onQuantityChange;
                onQuantityChanged.invoke(cartItem.item, value);
                return;
            }
            default: {
                OptionRow listener = (OptionRow) receiver;
                Function1 callback = listener.onQuantity;
                if (callback != null) {
                    callback.invoke(value);
                }
                return;
            }
        }
    }

    /**
     * Handles text for ids 10, 11 and 13, and sends every other id to the default sign-in branch:
     * 10 is a search keyword, 11 is pending landing input, and 13 and the default reformat a phone
     * number.
     */
    public final void onTextChanged(String text) {
        int id = this.$arity;
        Object receiver = this.target;
        switch (id) {
            case 10: {
                // The keyword is first emitted as a session event and then stored as the search
                // query.
                Intrinsics.checkNotNullParameter(text, "keyword");
                HomeViewModel homeViewModel = (HomeViewModel) receiver;
                homeViewModel.sessionEvents.tryEmit(new SetSearchKeywordEvent(text));
                homeViewModel.setSearchQuery(text);
                return;
            }
            case 11: {
                LandingActivityViewModel landingActivityViewModel = (LandingActivityViewModel) receiver;
                // The text is submitted by a PendingInputSubmitter coroutine launched in the view
                // model's scope, so this call returns without waiting for it.
                CoroutineKt.launch$default(AuthRepository.viewModelScope(landingActivityViewModel), null, 0, new PendingInputSubmitter(text, landingActivityViewModel, null), 3);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(text, "it");
                // Removes every non-digit, so spaces, dashes or brackets in the input are dropped
                // before the digits are counted.
                Pattern pattern = Pattern.compile("[^0-9]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String digits = pattern.matcher(text).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
                // Only more than ten digits triggers a rewrite; ten or fewer leave the field as
                // typed. Example: 012345678901 keeps 2345678901 and becomes 234 567 89 01.
                if (digits.length() > 10) {
                    // Keeps the last ten digits and groups them as XXX XXX XX XX.
                    String lastTen = digits.substring(digits.length() - 10);
                    Intrinsics.checkNotNullExpressionValue(lastTen, "substring(...)");
                    String areaCode = lastTen.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
                    String firstGroup = lastTen.substring(3, 6);
                    Intrinsics.checkNotNullExpressionValue(firstGroup, "substring(...)");
                    String secondGroup = lastTen.substring(6, 8);
                    Intrinsics.checkNotNullExpressionValue(secondGroup, "substring(...)");
                    String thirdGroup = lastTen.substring(8, 10);
                    Intrinsics.checkNotNullExpressionValue(thirdGroup, "substring(...)");
                    String formatted = areaCode + " " + firstGroup + " " + secondGroup + " " + thirdGroup;
                    RegisterBinding binding = ((RegisterFragment) receiver).binding;
                    // The fragment's binding must exist at this point; a null binding throws here.
                    Intrinsics.checkNotNull(binding);
                    ((MaskedEditText) binding.phoneInput).setText(formatted);
                }
                return;
            }
            // Same formatting as id 13, applied to SignInFragment; here a rewrite is followed by a
            // ResetPhone intent.
            default: {
                Intrinsics.checkNotNullParameter(text, "it");
                Pattern pattern = Pattern.compile("[^0-9]");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                String digits = pattern.matcher(text).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
                if (digits.length() > 10) {
                    // Keeps the last ten digits and groups them as XXX XXX XX XX.
                    String lastTen = digits.substring(digits.length() - 10);
                    Intrinsics.checkNotNullExpressionValue(lastTen, "substring(...)");
                    String areaCode = lastTen.substring(0, 3);
                    Intrinsics.checkNotNullExpressionValue(areaCode, "substring(...)");
                    String firstGroup = lastTen.substring(3, 6);
                    Intrinsics.checkNotNullExpressionValue(firstGroup, "substring(...)");
                    String secondGroup = lastTen.substring(6, 8);
                    Intrinsics.checkNotNullExpressionValue(secondGroup, "substring(...)");
                    String thirdGroup = lastTen.substring(8, 10);
                    Intrinsics.checkNotNullExpressionValue(thirdGroup, "substring(...)");
                    String formatted = areaCode + " " + firstGroup + " " + secondGroup + " " + thirdGroup;
                    SignInFragment fragment = (SignInFragment) receiver;
                    SignInBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((MaskedEditText) binding.phoneInput).setText(formatted);
                    // Sent only when the field was rewritten, never for input with ten or fewer
                    // digits.
                    fragment.getViewModel().handleIntent(ResetPhone.INSTANCE);
                }
                return;
            }
        }
    }

    /**
     * Hands a loaded list to the screen chosen by id: 8 is the address list, 16 the option dialog,
     * and any other id, reached with 19 from invoke, the restaurant menu.
     */
    public final void onListLoaded(List list) {
        int id = this.$arity;
        Object receiver = this.target;
        switch (id) {
            case 8: {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE: an empty list shows only the
                // no-record layout, and a non-empty one shows the list and divider instead.
                boolean isEmpty = list.isEmpty();
                AddressListFragment addressListFragment = (AddressListFragment) receiver;
                AddressListBinding binding = addressListFragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout noRecordLayout = (LinearLayout) binding.noRecordLayout;
                Intrinsics.checkNotNullExpressionValue(noRecordLayout, "noRecordLayout");
                noRecordLayout.setVisibility(isEmpty ? 0 : 8);
                RecyclerView rvAddress = (RecyclerView) binding.rvAddress;
                Intrinsics.checkNotNullExpressionValue(rvAddress, "rvAddress");
                rvAddress.setVisibility(isEmpty ^ true ? 0 : 8);
                AppDivider divider = (AppDivider) binding.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                divider.setVisibility(isEmpty ^ true ? 0 : 8);
                addressListFragment.adapter.submitList(list);
                return;
            }
            case 16:
                ((OptionDialog) receiver).adapter.submitList(list);
                return;
            default: {
                RestaurantMenuFragment restaurantMenuFragment = (RestaurantMenuFragment) receiver;
                // A null list throws here. The menu keeps its own reference in menuItems as well
                // as handing the list to the grid adapter.
                Intrinsics.checkNotNull(list);
                restaurantMenuFragment.menuItems = list;
                restaurantMenuFragment.gridAdapter.submitList(list);
                return;
            }
        }
    }

    /**
     * Casts the value to what the id expects and returns Unit for every id, including ids without
     * a case.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.$arity) {
            case 5: {
                // The exception itself is ignored; a failure only hides the target view, and a
                // null target is skipped.
                Exception error = (Exception) value;
                View view = (View) this.target;
                if (view != null) {
                    view.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            // Ids 6 and 7 both read the number and let onIndexChanged pick the CartLine or
            // OptionRow handler.
            case 6:
                onIndexChanged(((Number) value).intValue());
                return Unit.INSTANCE;
            case 7:
                onIndexChanged(((Number) value).intValue());
                return Unit.INSTANCE;
            // Ids 8, 16 and 19 pass the list to onListLoaded; 19 lands in its restaurant-menu
            // default.
            case 8:
                onListLoaded((List) value);
                return Unit.INSTANCE;
            // The address-maps fragment forwards the new report to its view model as a CtnChanged
            // intent; a null report throws first.
            case 9: {
                Ctn report = (Ctn) value;
                AddressMapsFragment fragment = (AddressMapsFragment) this.target;
                int initialIndex = AddressMapsFragment.initialIndex;
                AddressMapsViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNull(report);
                viewModel.handleIntent(new CtnChanged(report));
                return Unit.INSTANCE;
            }
            // Ids 10, 11, 13 and 14 all pass the string to onTextChanged; 14 lands in its default
            // sign-in branch.
            case 10:
                onTextChanged((String) value);
                return Unit.INSTANCE;
            case 11:
                onTextChanged((String) value);
                return Unit.INSTANCE;
            // Ids 12 and 15 receive the OnBackPressedCallback the handler was added to. The inner
            // switch sends 12 to MainActivity and any other id to PaymentActivity.
            case 12: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                switch (this.$arity) {
                    case 12: {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                        int defaultZero = MainActivity.DEFAULT_ZERO;
                        ((MainActivity) this.target).handleBackNavigation();
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                        int defaultZero = PaymentActivity.DEFAULT_ZERO;
                        ((PaymentActivity) this.target).handleBackNavigation();
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                onTextChanged((String) value);
                return Unit.INSTANCE;
            case 14:
                onTextChanged((String) value);
                return Unit.INSTANCE;
            // Reaches the inner default, so the target must be a PaymentActivity.
            case 15: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) value;
                switch (this.$arity) {
                    case 12: {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                        int defaultZero = MainActivity.DEFAULT_ZERO;
                        ((MainActivity) this.target).handleBackNavigation();
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                        int defaultZero = PaymentActivity.DEFAULT_ZERO;
                        ((PaymentActivity) this.target).handleBackNavigation();
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                onListLoaded((List) value);
                return Unit.INSTANCE;
            // Only true triggers the call on the target; false does nothing.
            case 17:
                if (((Boolean) value).booleanValue()) {
                    ((fe.a_2) this.target).b();
                }
                return Unit.INSTANCE;
            case 18: {
                RestaurantDetailModel data = (RestaurantDetailModel) value;
                // A null model leaves the screen unchanged.
                if (data == null) {
                    return Unit.INSTANCE;
                }
                RestaurantInfoFragment restaurantInfoFragment = (RestaurantInfoFragment) this.target;
                HttpRequest binding = restaurantInfoFragment.binding;
                Intrinsics.checkNotNull(binding);
                LinearLayout containerLayout = (LinearLayout) binding.containerLayout;
                Intrinsics.checkNotNullExpressionValue(containerLayout, "containerLayout");
                containerLayout.setVisibility(0);
                AppTextView paymentTypesText = (AppTextView) binding.paymentTypesText;
                Intrinsics.checkNotNullExpressionValue(paymentTypesText, "paymentTypesText");
                Restaurant restaurant = data.restaurant;
                Collection paymentMethods = (Collection) (restaurant != null ? restaurant.paymentMethods : null);
                // The payment-types label shows only when the restaurant has at least one payment
                // method; a null restaurant or a null or empty list hides it.
                paymentTypesText.setVisibility((paymentMethods == null || paymentMethods.isEmpty()) ? 8 : 0);
                AppTextView workingHoursText = (AppTextView) binding.workingHoursText;
                Intrinsics.checkNotNullExpressionValue(workingHoursText, "workingHoursText");
                Collection categories = (Collection) (restaurant != null ? restaurant.categories : null);
                // The working-hours label follows the same rule, using the restaurant's
                // categories.
                workingHoursText.setVisibility((categories == null || categories.isEmpty()) ? 8 : 0);
                List methods;
                ArrayList items;
                // Each payment method is wrapped in its own PaymentTypeItem; with no restaurant or
                // no method list, the adapter receives null.
                if (restaurant != null && (methods = restaurant.paymentMethods) != null) {
                    Iterable methodsIterable = methods;
                    items = new ArrayList(ne.e_2.s0(methodsIterable));
                    for (PaymentType type : (Iterable<PaymentType>) methodsIterable) {
                        items.add(new PaymentTypeItem(type, false, null, 14));
                    }
                } else {
                    items = null;
                }
                restaurantInfoFragment.paymentTypeAdapter.submitList(items);
                // Categories go to the working-hours adapter as they are, or null when there is no
                // restaurant.
                restaurantInfoFragment.workingHoursAdapter.submitList((List) (restaurant != null ? restaurant.categories : null));
                return Unit.INSTANCE;
            }
            case 19:
                onListLoaded((List) value);
                return Unit.INSTANCE;
            case 20: {
                DeepLink deepLinkMeta = (DeepLink) value;
                // A null link, a null info or a null url ends handling without any effect.
                if (deepLinkMeta == null) {
                    return Unit.INSTANCE;
                }
                Uri uri = null;
                MediaItemInfo mediaItemInfo = deepLinkMeta.info;
                if (mediaItemInfo != null) {
                    String url = mediaItemInfo.url;
                    if (url != null) {
                        uri = Uri.parse(url);
                    }
                }
                if (uri == null) {
                    return Unit.INSTANCE;
                }
                // Each link with a url is logged before routing, even one that is then ignored.
                AppLogger.Companion.info("DEEPLINK " + uri);
                List<String> pathSegments = uri.getPathSegments();
                if (pathSegments != null) {
                    String firstSegment = (String) kotlin.collections.CollectionsKt.firstOrNull(pathSegments);
                    if (firstSegment != null) {
                        // For this id the target wraps the boot activity, whose view model
                        // receives the event.
                        BootActivityHolder holder = (BootActivityHolder) this.target;
                        // Only links whose first path segment is favorite are routed. For the path
                        // /favorite/42 the segments are favorite and 42, which gives
                        // FavoriteRestaurant(42).
                        if (Intrinsics.areEqual(firstSegment, "favorite")) {
                            List<String> segments = uri.getPathSegments();
                            // A favorite link without a second segment does nothing.
                            String idSegment = segments.size() > 1 ? segments.get(1) : null;
                            if (idSegment != null) {
                                // An id segment that is not a decimal int leaves the link
                                // unhandled.
                                int parseInt;
                                try {
                                    parseInt = Integer.parseInt(idSegment);
                                } catch (NumberFormatException e) {
                                    return Unit.INSTANCE;
                                }
                                int defaultValue = BootActivity.defaultValue;
                                holder.activity.getViewModel().handleEvent(new FavoriteRestaurant(parseInt));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any id without a case does nothing and returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
