// Bridge: Moshi under its decompiled name (zc.i0_2): b(type, annotations, fieldName) = adapter(...).
package zc;

import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public class i0_2 {
    public final Moshi real;

    public i0_2(Moshi real) {
        this.real = real;
    }

    public <T> r_2<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return r_2.of(real.<T>adapter(type, annotations, fieldName));
    }
}
