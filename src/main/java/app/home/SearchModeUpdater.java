/*
 * Coroutine body that switches the home screen between search mode and its normal layout from each
 * emitted Boolean. invoke builds a new instance through create with the flag in visible, then runs
 * invokeSuspend at once. When the flag is true, the search hint is changed, scrollView is hidden
 * and nestedScroll is shown; when false, the two views swap. searchContainer is shown only in
 * search mode, and only if the search history adapter's current list is non-empty.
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
import com.calteza.donersepeti.R;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class SearchModeUpdater extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * true means search mode; set by create from the unboxed Boolean.
     */
    public boolean visible;
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final SearchModeUpdater searchmodeupdater = new SearchModeUpdater(fragment, completion);
        searchmodeupdater.visible = ((Boolean)value).booleanValue();
        return searchmodeupdater;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        boolean flag = ((Boolean) o).booleanValue();
        Continuation continuation = (Continuation) o2;
        final SearchModeUpdater searchmodeupdater = (SearchModeUpdater) create(Boolean.valueOf(flag), continuation);
        Unit unit = Unit.instance;
        searchmodeupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        boolean flag = visible;
        HomeFragment fragment = this.fragment;
        // The hint is set only on entering search mode; nothing here changes the hint when leaving
        // it.
        if(flag) {
            HomeFragmentBinding binding = fragment.binding;
            Intrinsics.requireNotNull(binding);
            binding.searchLookup.setHint(R.string.search_hint_exit_search);
        }
        HomeFragmentBinding binding1 = fragment.binding;
        Intrinsics.requireNotNull(binding1);
        View view = binding1.scrollView;
        Intrinsics.checkExpressionValue(view, "bottomSheetLayout");
        // Starts as GONE (8) and becomes VISIBLE (0) only when history should show.
        byte byte0 = 8;
        byte byte1;
        // The inverse of the flag: scrollView is VISIBLE only outside search mode.
        if(!flag) {
            byte1 = 0;
        } else {
            byte1 = 8;
        }
        view.setVisibility(byte1);
        HomeFragmentBinding binding2 = fragment.binding;
        Intrinsics.requireNotNull(binding2);
        View nestedscrollview = binding2.nestedScroll;
        Intrinsics.checkExpressionValue(nestedscrollview, "searchLayout");
        byte byte2;
        // nestedScroll follows the flag directly, so exactly one of the two scroll views is
        // visible after each call.
        if(flag) {
            byte2 = 0;
        } else {
            byte2 = 8;
        }
        nestedscrollview.setVisibility(byte2);
        HomeFragmentBinding binding3 = fragment.binding;
        Intrinsics.requireNotNull(binding3);
        View linearlayout = binding3.searchContainer;
        Intrinsics.checkExpressionValue(linearlayout, "searchHistoryLayout");
        boolean showHistory;
        if(!flag) {
            showHistory = false;
        } else {
            // The history list is read once, at this moment; a later history change does not
            // re-run this check.
            List list = fragment.searchHistoryAdapter.getCurrentList();
            Intrinsics.checkExpressionValue(list, "getCurrentList(...)");
            showHistory = !((Collection) list).isEmpty();
        }
        // Example: flag true with 3 history entries makes searchContainer VISIBLE; flag true with
        // no entries, or flag false, leaves it GONE.
        if(showHistory) {
            byte0 = 0;
        }
        linearlayout.setVisibility(byte0);
        return Unit.instance;
    }

    public SearchModeUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
