// Bridge: kotlin.Lazy under R8's name (the type of the by-viewModels owner delegate that
// app.address.maps.k0_2.w makes).
package app.core.util;

public interface d_2<T> extends kotlin.Lazy<T> {
}
