// Bridge: fragment-ktx's createViewModelLazy (the by-viewModels / by-activityViewModels delegate)
// under the name viewmodels.ViewModelLazies.create, typed as R8's ViewModelLazy (o1_2).
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.o1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static o1_2 create(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer,
            Function0 factoryProducer) {
        // createViewModelLazy declares Lazy but builds a ViewModelLazy, so this narrowing cast
        // succeeds.
        return new o1_2((androidx.lifecycle.ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                storeProducer, extrasProducer, factoryProducer));
    }
}
