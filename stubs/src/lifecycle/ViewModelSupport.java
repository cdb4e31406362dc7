// Bridge: androidx.lifecycle's ViewModel.viewModelScope under the name lifecycle.ViewModelSupport.
package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelSupport {
    private ViewModelSupport() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
