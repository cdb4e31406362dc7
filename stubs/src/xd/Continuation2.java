// Bridge: kotlin.coroutines.Continuation under the name the decompiled coroutine frames give it.
// of() adapts a real Continuation (from the coroutine machinery) to this name; coroutines.SuspendBlock
// does that when the machinery calls create.
package xd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Continuation2 extends Continuation<Object> {

    static Continuation2 of(final Continuation completion) {
        if (completion == null || completion instanceof Continuation2) return (Continuation2) completion;
        return new Continuation2() {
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
