// Bridge: helpers R8 merged under one name for the address fragments: Kotlin's lazy(NONE, f)
// (lazyOf), Hilt's FragmentGetContextFix (isGetContextFixDisabled) and DefaultViewModelFactories
// (fragmentViewModelFactory).
package addressmaps;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import lazies.LazyValue;

public final class SupportUtils {
    private SupportUtils() {
    }

    public static <T> LazyValue<T> lazyOf(Function0<? extends T> initializer) {
        return LazyValue.of(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer));
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
