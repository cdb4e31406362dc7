// Bridge: androidx.lifecycle's ViewModel.viewModelScope (u) and androidx.fragment's createViewModelLazy (k) under R8's names.
package o5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class a_2 {
    private a_2() {
    }

    public static CoroutineScope u(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.fragment's createViewModelLazy (the by-viewModels delegate). */
    public static androidx.lifecycle.ViewModelLazy k(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer,
            kotlin.jvm.functions.Function0 factoryProducer) {
        return viewmodels.AuthRepository.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }
}
