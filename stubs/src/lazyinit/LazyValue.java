// Bridge: kotlin.Lazy under the name lazyinit.LazyValue (the type of `by lazy` delegates in the
// decompiled fragments).
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
