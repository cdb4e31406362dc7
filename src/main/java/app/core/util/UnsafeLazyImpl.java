/*
 * Computes a value once from a Provider on first access, with no locking. Callers must set the
 * initializer before the first getValue, because the constructor does not set it.
 */
package app.core.util;

import functions.Provider;

import java.io.Serializable;

import util.Intrinsics;

public final class UnsafeLazyImpl implements Lazy, Serializable {
    public Provider initializer;
    public Object value = UninitializedValue.instance;

    @Override
    public final Object getValue() {
        if (this.value == UninitializedValue.instance) {
            Provider provider = this.initializer;
            // Fails if initializer was never set, or was already cleared while value is still the
            // marker.
            Intrinsics.checkNotNull(provider);
            this.value = provider.get();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.instance ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
