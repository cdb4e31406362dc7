/*
 * Suspend lambda that reacts to a boot event for a BootActivity. invoke casts the event to
 * AuthFailed, builds a fresh instance through create with the event stored in state, and runs
 * invokeSuspend at once. For an AuthFailed event it makes the activity's error container visible
 * and sets the error text to the message followed by the default API error string. It never
 * suspends and returns Unit in every case.
 */
package app.boot;

import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.ProductOptionGroupBinding;

import com.calteza.donersepeti.R;
import com.calteza.ui.boot.BootActivity;
import com.calteza.ui.views.AppTextView;

import format.FormatUtils;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BootErrorDisplay extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final BootActivity activity;

    public BootErrorDisplay(BootActivity bootActivity, Continuation continuation) {
        // Arity 2 counts the event argument plus the continuation, matching Function2.
        super(2, continuation);
        activity = bootActivity;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        BootErrorDisplay bootErrorDisplay = new BootErrorDisplay(activity, continuation);
        bootErrorDisplay.state = obj;
        return bootErrorDisplay;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((BootErrorDisplay) create((AuthFailed) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        Object obj2 = state;
        // Shows the error panel with the authentication failure message.
        if (obj2 instanceof AuthFailed) {
            String str = ((AuthFailed) obj2).message;
            BootActivity bootActivity = activity;
            ProductOptionGroupBinding productOptionGroupBinding = bootActivity.binding;
            // Fails with an exception when the activity has no binding at this point.
            Intrinsics.checkNotNull(productOptionGroupBinding);
            ((LinearLayout) productOptionGroupBinding.errorContainer).setVisibility(0);
            TextView appTextView = (AppTextView) productOptionGroupBinding.errorText;
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Joins the two strings with one space using the default locale, so a message
            // "Timeout" shows as "Timeout " followed by the default error string.
            appTextView.setText(FormatUtils.format(new Object[]{str, bootActivity.getString(R.string.error_api_default)}, 2, locale, "%s %s", "format(...)"));
        }
        return Unit.INSTANCE;
    }
}
