// Bridge: androidx.lifecycle's viewModelScope under the name the map-ready stub uses.
package mapcallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class AuthRepository {
    private AuthRepository() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
