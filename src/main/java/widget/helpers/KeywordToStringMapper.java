/*
 * Coroutine body that turns a CharSequence into a String. create stores the input in text on a new
 * instance. invoke returns whatever invokeSuspend yields, which is String.valueOf of that text, so
 * a null input gives the string "null".
 */
package widget.helpers;

import fe.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeywordToStringMapper extends SuspendLambda implements p_2<Object, Object, Object> {
    public Object text;

    public KeywordToStringMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2 here, whatever value was passed to this instance's own
        // constructor.
        KeywordToStringMapper keywordToStringMapper = new KeywordToStringMapper(2, continuation);
        keywordToStringMapper.text = obj;
        return keywordToStringMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the handlers that return Unit, this returns the converted string to the caller.
        return ((KeywordToStringMapper) create((CharSequence) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return String.valueOf((CharSequence) this.text);
    }
}
