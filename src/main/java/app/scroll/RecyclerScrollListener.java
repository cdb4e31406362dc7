package app.scroll;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.coroutines.FavoritesRefreshCoroutine;

import com.calteza.ui.restaurant.favorites.FavoritesFragment;
import com.calteza.ui.restaurant.favorites.FavoritesViewModel;

import jobs.CoroutineKt;

/**
 * Paging scroll listeners, switched on kind. Kind 1: the favourites list asks its view model for
 * the next page once the last row (the Loading placeholder) is shown; the refresh itself skips
 * while a page is loading or when no page is left.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public RecyclerScrollListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager.findLastVisibleItemPosition() < linearLayoutManager.getItemCount() - 1) {
            return;
        }
        FavoritesViewModel viewModel = (FavoritesViewModel) ((FavoritesFragment) this.target).viewModel.getValue();
        CoroutineKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new FavoritesRefreshCoroutine(viewModel, null), 3);
    }
}
