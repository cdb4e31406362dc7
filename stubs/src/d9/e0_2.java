// R8's merged class d9.e0_2 (its kind picks the body; the first commit doesn't hold it). Built code
// uses kind 20 only: the call adapter that app.data.json.CoroutineCallAdapterFactory puts around the
// next one, handing each call on to it.
package d9;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class e0_2 implements pf.p_2<Object, Object> {
    public final CallAdapter<Object, Object> next;
    public final int kind;

    @SuppressWarnings("unchecked")
    public e0_2(Object next, int kind) {
        this.next = (CallAdapter<Object, Object>) next;
        this.kind = kind;
    }

    @Override
    public Type responseType() {
        return next.responseType();
    }

    @Override
    public Object adapt(Call<Object> call) {
        return next.adapt(call);
    }
}
