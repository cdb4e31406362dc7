/*
 * Holds the saved state of a suspended BootViewModel.syncSettings call; on resumption it records
 * the delivered result, sets the sign bit of label, and calls syncSettings again with itself so
 * execution continues from the stored label.
 */
package app.boot;

import com.calteza.ui.boot.BootViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BootSyncContinuation extends ContinuationImpl {
    public BootViewModel cachedModel;
    public Object result;
    public int label;
    public final BootViewModel model;

    public BootSyncContinuation(BootViewModel bootViewModel, Continuation continuation) {
        super(continuation);
        model = bootViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;
        return BootViewModel.syncSettings(model, this);
    }
}
