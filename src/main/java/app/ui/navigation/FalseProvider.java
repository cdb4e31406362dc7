package app.ui.navigation;

import app.core.function.Provider;
import collection.Lambda;

/**
 * Shared provider that always returns Boolean.FALSE. 0 is passed to Lambda's constructor.
 */
public final class FalseProvider extends Lambda implements Provider {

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
