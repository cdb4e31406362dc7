// Bridge: the Observer adapter Kotlin generates for `liveData.observe(owner) { fn(it) }`
// (FragmentKt$sam$androidx_lifecycle_Observer$0), R8-merged under one name with an id: every
// kind hands each value to the wrapped function.
package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Object function;

    public ObserverAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        ((Function1<Object, ?>) this.function).invoke(value);
    }
}
