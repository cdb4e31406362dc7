// Bridge: Retrofit's CallAdapter.Factory under R8's name (pf.o_2): b(returnType, annotations, retrofit) = get(...),
// with the Retrofit handed on as pf.w0.
package pf;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public abstract class o_2 extends CallAdapter.Factory {
    public abstract p_2 b(Type returnType, Annotation[] annotations, w0 retrofit);

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return b(returnType, annotations, new w0(retrofit));
    }
}
