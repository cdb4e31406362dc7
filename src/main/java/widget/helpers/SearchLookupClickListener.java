/*
 * Click listener for two controls of a SearchLookupView, and the type chooses between them. Type 0
 * acts as the clear button. If the input has text, it empties the keyword and calls clearAction
 * with false. If the input is already empty, it calls clearAction with true and drops focus. Any
 * other type calls the view's text click action if one is set.
 */
package widget.helpers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.calteza.ui.views.SearchLookupView;

import util.v_2;

public final class SearchLookupClickListener implements View.OnClickListener {

    public final int type;
    public final SearchLookupView lookupView;

    public SearchLookupClickListener(SearchLookupView searchLookupView, int i) {
        this.type = i;
        this.lookupView = searchLookupView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        SearchLookupView searchLookupView = this.lookupView;
        switch (i) {
            case 0:
                int i2 = SearchLookupView.DEFAULT_INDEX;
                v_2.q(searchLookupView, "this$0");
                if (((AppCompatEditText) searchLookupView.binding.searchInput).length() > 0) {
                    // setSearchKeyword runs before clearAction, so the keyword is reset before the
                    // action is notified.
                    searchLookupView.setSearchKeyword("");
                    fe.l_2 actionFunction2 = searchLookupView.clearAction;
                    if (actionFunction2 != null) {
                        actionFunction2.invoke(Boolean.FALSE);
                    }
                    return;
                }
                fe.l_2 actionFunction3 = searchLookupView.clearAction;
                if (actionFunction3 != null) {
                    actionFunction3.invoke(Boolean.TRUE);
                }
                ((AppCompatEditText) searchLookupView.binding.searchInput).clearFocus();
                return;
            default:
                int i3 = SearchLookupView.DEFAULT_INDEX;
                v_2.q(searchLookupView, "this$0");
                fe.a_2 provider = searchLookupView.searchTextClickAction;
                if (provider != null) {
                    provider.b();
                    return;
                }
                return;
        }
    }
}
