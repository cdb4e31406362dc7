// Bridge: androidx.lifecycle's ViewModel.viewModelScope under the name viewmodel.AuthRepository.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public final class AuthRepository {
    private AuthRepository() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** fragment-ktx's createViewModelLazy (the by-viewModels delegate). */
    @SuppressWarnings("rawtypes")
    public static androidx.lifecycle.ViewModelLazy createViewModelLazy(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer, kotlin.jvm.functions.Function0 factoryProducer) {
        return viewmodels.AuthRepository.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
