// Bridge: Retrofit's CallAdapter under R8's name (pf.p_2).
package pf;

import retrofit2.CallAdapter;

public interface p_2<R, T> extends CallAdapter<R, T> {
}
