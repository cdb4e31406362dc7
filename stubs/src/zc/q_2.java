// Bridge: Moshi's JsonAdapter.Factory under its decompiled name (zc.q_2): a(type, annotations, moshi) = create(...),
// with the Moshi handed on as zc.i0_2.
package zc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public interface q_2 extends JsonAdapter.Factory {
    r_2 a(Type type, Set annotations, i0_2 moshi);

    @Override
    default JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return a(type, annotations, new i0_2(moshi));
    }
}
