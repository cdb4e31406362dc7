/*
 * Coroutine step that updates the home search field's hint for each emitted SearchMode. create
 * stores the mode, and invokeSuspend maps it by ordinal to a string resource and writes that to
 * the searchLookup view of the fragment's binding.
 */
package app.home;

import app.ui.binding.HomeFragmentBinding;
import com.calteza.donersepeti.R;
import com.calteza.ui.home.HomeFragment;
import home.SearchMode;
import coroutines.CoroutineKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.Checks;

public final class SearchHintHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public final HomeFragment fragment;

    public SearchHintHandler(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchHintHandler searchHintHandler = new SearchHintHandler(fragment, continuation);
        searchHintHandler.event = obj;
        return searchHintHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchHintHandler) create((SearchMode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.throwOnFailure(obj);
        SearchMode hintEvent = (SearchMode) event;
        int hintText;
        // Mapping is by declaration position: ordinal 0 gives search_hint, 1 gives
        // search_hint_exit_search and 2 gives search_hint_clear_filters. Reordering or inserting
        // SearchMode constants changes which hint appears, and any ordinal from 3 up reaches the
        // default and throws.
        switch (hintEvent.ordinal()) {
            case 0:
                hintText = R.string.search_hint;
                break;
            case 1:
                hintText = R.string.search_hint_exit_search;
                break;
            case 2:
                hintText = R.string.search_hint_clear_filters;
                break;
            default:
                throw new androidx.datastore.preferences.protobuf.t1_2(0);
        }
        HomeFragmentBinding homeFragHomeBinding = fragment.binding;
        // The fragment's view binding must be present when the mode arrives.
        Checks.requireNotNull(homeFragHomeBinding);
        homeFragHomeBinding.searchLookup.setHint(hintText);
        return Unit.INSTANCE;
    }
}
