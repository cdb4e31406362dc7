/*
 * Coroutine step that turns each HomeEffect sent to the home screen into a one-off action on the
 * fragment. A RefreshEvent starts an in-app review request, ShowLatestOrdersSeeAllEvent shows or
 * hides the see-all button, SetSearchKeywordEvent fills the search box and hides the keyboard, and
 * CallRestaurantEvent opens the phone dialer. Other effect types fall through and do nothing. The
 * view branches read fragment.binding, so the fragment's view must exist when an effect arrives.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.HomeFragmentBinding;
import app.utils.AppUtils;
import applog.Logger;
import com.calteza.ui.home.HomeFragment;
import coroutines.CoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import listeners.CompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import util.Checks;

public final class HomeEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final HomeFragment fragment;

    public HomeEffectHandler(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeEffectHandler home_effectHandler = new HomeEffectHandler(fragment, continuation);
        // The effect is kept on the instance because invokeSuspend receives only the resume value,
        // not the argument.
        home_effectHandler.result = obj;
        return home_effectHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeEffectHandler) create((HomeEffect) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        HomeEffect home_effect = (HomeEffect) result;
        if (home_effect instanceof RefreshEvent) {
            HomeEventSupplier onReviewDone = new HomeEventSupplier(fragment, 0);
            Logger.log("displaying in-app review screen");
            Context context = fragment.requireContext();
            Context applicationContext = context.getApplicationContext();
            // The application context is preferred, and the fragment's own context is used only
            // when it is null.
            Context reviewContext = applicationContext != null ? applicationContext : context;
            ReviewManager reviewClient = new hostdevice.PlayStoreReview(reviewContext);
            // The Play Store's review service (here its stand-in) answers the request.
            Task reviewFlow = reviewClient.requestReviewFlow();
            Checks.requireValue(reviewFlow, "requestReviewFlow(...)");
            // addOnCompleteListener calls the listener when the request task finishes, whether it
            // succeeds or fails; the listener is given the supplier, the client and the fragment.
            reviewFlow.addOnCompleteListener(new CompletionListener(onReviewDone, reviewClient, fragment, 7));
        } else if (home_effect instanceof ShowLatestOrdersSeeAllEvent) {
            boolean shouldShow = ((ShowLatestOrdersSeeAllEvent) home_effect).state;
            HomeFragmentBinding homeBinding = fragment.binding;
            Checks.requireNotNull(homeBinding);
            View seeAllButton = homeBinding.latestOrdersSeeAllButton;
            Checks.requireValue(seeAllButton, "latestOrdersSeeAllButton");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no layout space.
            seeAllButton.setVisibility(shouldShow ? 0 : 8);
        } else if (home_effect instanceof SetSearchKeywordEvent) {
            String keyword = ((SetSearchKeywordEvent) home_effect).keyword;
            HomeFragmentBinding homeBinding2 = fragment.binding;
            Checks.requireNotNull(homeBinding2);
            homeBinding2.searchLookup.setSearchKeyword(keyword);
            HomeFragmentBinding homeBinding3 = fragment.binding;
            Checks.requireNotNull(homeBinding3);
            FrameLayout root = homeBinding3.rootFrame;
            Checks.requireValue(root, "getRoot(...)");
            // The keyboard is hidden through the root frame only after the keyword is in place.
            AppUtils.hideKeyboard(root);
        } else if (home_effect instanceof CallRestaurantEvent) {
            String phoneNumber = ((CallRestaurantEvent) home_effect).phone;
            Intent intent = new Intent("android.intent.action.DIAL");
            // ACTION_DIAL with a tel: URI, for example tel:5551234, opens the dialer pre-filled
            // but does not place the call, so no call permission is needed.
            intent.setData(Uri.parse("tel:" + phoneNumber));
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
