// Bridge: the Observer adapter Kotlin generates for `liveData.observe(owner) { fn(it) }`, R8-merged
// under one name with an id (a second name of observers.ObserverAdapter): every kind hands each
// value to the wrapped function.
// The same class as observers.ObserverAdapter, under the name the decompiled code gives it here.
package observers;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver extends observers.ObserverAdapter {
    public FunctionObserver(int kind, Object function) {
        super(kind, function);
    }
}
