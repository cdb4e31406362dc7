package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Hands a finished task's result to a Kotlin function, or null when the task failed ({@code kind}
 * names the call site; all do the same).
 */
public final class CompleteListenerAdapter implements OnCompleteListener {
    public final Function1 function;
    public final int kind;

    public CompleteListenerAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        function.invoke(task.isSuccessful() ? task.getResult() : null);
    }
}
