// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons' constants under the name
// intrinsics.CoroutineSingletons (the frames only read COROUTINE_SUSPENDED into an unused local).
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
