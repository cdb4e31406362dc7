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
}
