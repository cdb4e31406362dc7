// Bridge: kotlinx.coroutines' FlowCollector under R8's name (se.i_2); implementers write e (emit)
// with the continuation under R8's name (xd.e_2).
package se;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends FlowCollector<Object> {
    Object e(Object value, xd.e_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return e(value, xd.e_2.of(continuation));
    }
}
