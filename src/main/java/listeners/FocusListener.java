package listeners;

import android.view.View;

import com.calteza.ui.views.SearchLookupView;

/**
 * Focus listener of the search field; kind 3 is SearchLookupView's text field (kinds 0 to 2 are
 * the address form's, merged in app.address.maps.AddressMapsFocusListener). Hands the new focus
 * state to the view's focusChangeAction.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final SearchLookupView view;
    public final int kind;

    public FocusListener(SearchLookupView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (view.focusChangeAction != null) {
            view.focusChangeAction.invoke(Boolean.valueOf(hasFocus));
        }
    }
}
