// Bridge: Retrofit under R8's name (pf.w0), holding the real one: d = nextCallAdapter.
package pf;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class w0 {
    public final Retrofit real;

    public w0(Retrofit real) {
        this.real = real;
    }

    public CallAdapter<?, ?> d(CallAdapter.Factory skipPast, Type returnType, Annotation[] annotations) {
        return real.nextCallAdapter(skipPast, returnType, annotations);
    }
}
