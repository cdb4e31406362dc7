/*
 * Coroutine body that shows or hides the binding's latestOrdersLayout view from each emitted
 * Boolean. invoke unboxes the flag, makes a new instance through create with the flag in visible,
 * and runs invokeSuspend straight away. That step sets View.VISIBLE (0) for true and View.GONE (8)
 * for false.
 */
package app.home;

import android.view.View;

import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.ActionFunction2;
import app.ui.binding.HomeFragmentBinding;
import result.CoroutineKt;
import suspension.CoroutineSingletons;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

public final class LatestOrdersVisibilityUpdater extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * Written only by create, from the unboxed Boolean.
     */
    public boolean visible;
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final LatestOrdersVisibilityUpdater latestordersvisibilityupdater = new LatestOrdersVisibilityUpdater(fragment, completion);
        // value must be a non-null Boolean, or the cast or unboxing throws.
        latestordersvisibilityupdater.visible = ((Boolean)value).booleanValue();
        return latestordersvisibilityupdater;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean flag = ((Boolean) o).booleanValue();
        Continuation continuation = (Continuation) o2;
        final LatestOrdersVisibilityUpdater latestordersvisibilityupdater = (LatestOrdersVisibilityUpdater) create(Boolean.valueOf(flag), continuation);
        Unit unit = Unit.instance;
        // Runs synchronously; the body's return value is dropped and Unit is returned.
        latestordersvisibilityupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        boolean flag = visible;
        HomeFragmentBinding binding = fragment.binding;
        // The fragment's binding must still be set when this runs.
        Intrinsics.requireNotNull(binding);
        View view = binding.latestOrdersLayout;
        Intrinsics.checkExpressionValue(view, "latestOrdersLayout");
        byte byte0;
        // GONE (8) rather than INVISIBLE removes the section from layout, so when false, the
        // content below shifts up to fill the space.
        if (flag) {
            byte0 = 0;
        } else {
            byte0 = 8;
        }
        view.setVisibility(byte0);
        return Unit.instance;
    }

    public LatestOrdersVisibilityUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
