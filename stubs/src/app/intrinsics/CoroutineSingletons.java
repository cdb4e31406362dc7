// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under the name the decompiled settings
// lambdas read (only into an unused local).
package app.intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
