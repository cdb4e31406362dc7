// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under the name
// suspension.CoroutineSingletons (the frames only read COROUTINE_SUSPENDED into an unused local).
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
