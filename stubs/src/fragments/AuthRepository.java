// Bridge: androidx.fragment's createViewModelLazy (the by-viewModels delegate) under the name
// fragments.AuthRepository (members in viewmodels.AuthRepository).
package fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class AuthRepository {
    private AuthRepository() {
    }

    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return viewmodels.AuthRepository.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }
}
