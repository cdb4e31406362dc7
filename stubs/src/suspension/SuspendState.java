// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under the name suspension.SuspendState
// (the frames only read COROUTINE_SUSPENDED into an unused local).
package suspension;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
