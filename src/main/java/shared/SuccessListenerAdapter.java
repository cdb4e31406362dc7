package shared;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result to a Kotlin function ({@code kind} names the call site; all do the same). */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final int kind;
    public final Function1 function;

    public SuccessListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }
}
