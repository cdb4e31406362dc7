/*
 * Zero-arity Kotlin lambda whose shared INSTANCE returns Boolean.FALSE on every invoke. The
 * constructor argument is the arity passed to Lambda.
 */
package app.ui.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {

    public static final FalseProvider INSTANCE;

    static {
        INSTANCE = new FalseProvider(0);
    }

    public FalseProvider(int n) {
        super(n);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
