package fe;

import kotlin.jvm.functions.Function0;

/** Bridge: kotlin.jvm.functions.Function0, whose invoke() the decompiled code calls b(). */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
