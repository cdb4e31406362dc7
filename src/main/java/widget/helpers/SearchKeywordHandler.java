/*
 * Coroutine body that handles each new search keyword for a SearchLookupView. create stores the
 * keyword on a new instance, and invoke runs that instance once. invokeSuspend accepts a keyword
 * only if it differs from the view's current keyword and is either long enough or empty. An
 * accepted keyword is stored on the view and passed to the search action if one is set. It also
 * decides whether the clear button is shown.
 */
package widget.helpers;

import com.calteza.ui.views.SearchLookupView;

import fe.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.v_2;

public final class SearchKeywordHandler extends SuspendLambda implements p_2<Object, Object, Object> {
    public Object keyword;
    public final SearchLookupView view;

    public SearchKeywordHandler(SearchLookupView searchLookupView, Continuation continuation) {
        super(2, continuation);
        this.view = searchLookupView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchKeywordHandler searchKeywordHandler = new SearchKeywordHandler(this.view, continuation);
        searchKeywordHandler.keyword = obj;
        return searchKeywordHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchKeywordHandler searchKeywordHandler = (SearchKeywordHandler) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchKeywordHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.keyword;
        SearchLookupView searchLookupView = this.view;
        // Empty text bypasses the minimum length, so clearing the field still triggers a search.
        // For example, with a minimum of 3, "ab" is ignored, "abc" and "" are accepted, and a
        // repeated "abc" is ignored.
        if (!v_2.f(str, searchLookupView.keyword) && (str.length() >= searchLookupView.getMinKeywordLength() || v_2.f(str, ""))) {
            // The keyword is stored before the search action runs, so the same keyword arriving
            // again is skipped by the check above.
            searchLookupView.keyword = str;
            fe.l_2 searchAction = searchLookupView.getSearchAction();
            if (searchAction != null) {
                searchAction.invoke(str);
            }
            // The clear button flag is true for any non-empty keyword.
            SearchLookupView.updateClearButton(searchLookupView, searchLookupView.keyword.length() > 0);
        }
        return Unit.INSTANCE;
    }
}
