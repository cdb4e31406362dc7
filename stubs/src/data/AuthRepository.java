// Bridge: androidx.fragment's FragmentViewModelLazyKt.createViewModelLazy (the by-viewModels /
// by-activityViewModels delegate) under the name data.AuthRepository.viewModels.
package data;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AuthRepository {
    private AuthRepository() {}

    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return viewmodels.AuthRepository.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** The same delegate, held in R8's ViewModelLazy name (androidx.lifecycle.o1_2). */
    public static androidx.lifecycle.o1_2 createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return new androidx.lifecycle.o1_2(viewModels(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    /** androidx.lifecycle's viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
