/*
 * Abstract binding for a search screen with no data variables: it holds three final view
 * references, a coordinator root, a list and a search lookup view. SearchBindingImpl supplies
 * these from its binding array.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteza.ui.views.SearchLookupView;

public abstract class SearchBinding extends androidx.databinding.e_2 {
    public static final int DEFAULT_VALUE;
    // views
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;
    public final SearchLookupView searchView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchBinding(View view, CoordinatorLayout root, RecyclerView recyclerView, SearchLookupView searchView) {
        super(0, view, null);
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
