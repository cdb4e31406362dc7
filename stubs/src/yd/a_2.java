// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons under R8's name (the frames only read
// COROUTINE_SUSPENDED into an unused local).
package yd;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
