package app.address.maps;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Base type for the address form events. R8 merged library statics into it; the ones callers use
 * hand on to the library (the rest stand, out of the build, in AddressFormEventMerged).
 */
public abstract class AddressFormEvent {

    /** kotlin's lazy(LazyThreadSafetyMode.NONE, initializer), typed as the caller's lazy type. */
    @SuppressWarnings("unchecked")
    public static <T> T createLazyValue(Function0 initializer) {
        return (T) new UnsafeLazy(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /** Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory. */
    public static ViewModelProvider.Factory provideFragmentViewModelFactory(Fragment fragment,
            ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class UnsafeLazy implements lazyinit.LazyValue {
        private final kotlin.Lazy lazy;

        UnsafeLazy(kotlin.Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
