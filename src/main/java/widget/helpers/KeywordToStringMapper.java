package widget.helpers;

import fe.p_2;

import g8.g1_2;

/**
 * Turns each emitted CharSequence into a String. A null value becomes "null" through
 * String.valueOf(Object).
 */
public final class KeywordToStringMapper extends zd.i_2 implements p_2 {
    public Object text;

    public KeywordToStringMapper(int i, xd.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        KeywordToStringMapper keywordToStringMapper = new KeywordToStringMapper(2, continuation);
        keywordToStringMapper.text = obj;
        return keywordToStringMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other handlers, this returns the mapped string rather than unit.
        return ((KeywordToStringMapper) create((CharSequence) obj, (xd.e_2) obj2)).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        return String.valueOf((CharSequence) this.text);
    }
}
