// Bridge: Hilt's DefaultViewModelFactories and FragmentGetContextFix under R8's merged name
// (m = getActivityFactory, n = getFragmentFactory, v = isFragmentGetContextFixDisabled).
package app.address.maps;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Each static member hands its arguments unchanged to the Hilt, Kotlin or Moshi call it stands
 * for; w and y only wrap that call's result, in a d_2 and a bd.c_2.
 */
public final class k0_2 {
    private k0_2() {
    }

    public static ViewModelProvider.Factory m(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory n(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static boolean v(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Kotlin's lazy(LazyThreadSafetyMode.NONE, initializer) (the by-viewModels owner delegate), typed as app.core.util.d_2. */
    public static <T> app.core.util.d_2<T> w(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
        return new app.core.util.d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** com.squareup.moshi.Types.newParameterizedType (OrderEventAdapter's Map<String, Object>). */
    public static bd.c_2 y(java.lang.reflect.Type rawType, java.lang.reflect.Type... typeArguments) {
        return new bd.c_2(com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments));
    }
}
