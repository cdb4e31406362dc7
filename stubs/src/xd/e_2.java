// Bridge: kotlin.coroutines.Continuation under R8's name (xd.e_2). of() adapts a real Continuation
// from the coroutine machinery to this name.
package xd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2 extends Continuation<Object> {

    static e_2 of(final Continuation completion) {
        if (completion == null || completion instanceof e_2) return (e_2) completion;
        return new e_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
