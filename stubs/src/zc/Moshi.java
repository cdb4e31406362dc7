// Bridge: Moshi under the name zc.Moshi: adapter(type, annotations, fieldName).
package zc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class Moshi {
    public final com.squareup.moshi.Moshi real;

    public Moshi(com.squareup.moshi.Moshi real) {
        this.real = real;
    }

    public <T> JsonAdapter<T> adapter(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return JsonAdapter.of(real.<T>adapter(type, annotations, fieldName));
    }
}
