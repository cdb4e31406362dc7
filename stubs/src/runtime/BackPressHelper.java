// Bridge: androidx.activity's OnBackPressedDispatcher.addCallback(owner) { ... } extension
// (OnBackPressedDispatcherKt.addCallback, enabled) under the name runtime.BackPressHelper.
package runtime;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressHelper {
    private BackPressHelper() {}

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed) {
        // Enabled is fixed true; the library's addCallback lets callers choose, defaulting true.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
