// Bridge: androidx.lifecycle's ViewModel.viewModelScope under the name o5.AuthRepository.
package o5;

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
