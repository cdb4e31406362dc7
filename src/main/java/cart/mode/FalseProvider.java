/*
 * Zero-argument provider whose getValue returns Boolean false, shared through the INSTANCE
 * singleton.
 */
package cart.mode;

import collection.Lambda;

import function.Provider;

public final class FalseProvider extends Lambda implements Provider {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    public FalseProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object getValue() {
        return false;
    }
}
