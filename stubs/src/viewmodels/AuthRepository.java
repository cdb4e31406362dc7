// Bridge: androidx.fragment's FragmentViewModelLazyKt.createViewModelLazy (the by-viewModels
// delegate) under the name viewmodels.AuthRepository.
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AuthRepository {
    private AuthRepository() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, (KClass<ViewModel>) viewModelClass,
                storeProducer, extrasProducer, factoryProducer);
    }

    /** androidx.lifecycle's ViewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.lifecycle's ViewModel.viewModelScope (a second name). */
    public static kotlinx.coroutines.CoroutineScope viewModelScopeOf(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
