// Bridge: Kotlin's SynchronizedLazyImpl (lazy { }) under R8's name app.core.util.i_2, built from a Function0.
package app.core.util

class i_2<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
