// Bridge: Kotlin's SynchronizedLazyImpl (lazy { }) under the name app.core.util.SyncLazy.
package app.core.util

class SyncLazy<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
