// Bridge: androidx.lifecycle's ViewModel.viewModelScope (ViewModelKt.getViewModelScope) under the name ktx.AuthRepository.
package ktx;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class AuthRepository {
    private AuthRepository() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
