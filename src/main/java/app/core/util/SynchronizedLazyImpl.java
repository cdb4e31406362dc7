/*
 * Computes a value once from a Provider, on first access, under a lock so that concurrent callers
 * see one result. The UninitializedValue marker separates "not yet computed" from a computed null.
 */
package app.core.util;

import functions.Provider;

import java.io.Serializable;

import util.Intrinsics;

public final class SynchronizedLazyImpl implements Lazy, Serializable {
    public Provider initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazyImpl(Provider provider) {
        this.initializer = provider;
        this.value = UninitializedValue.instance;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object obj;
        Object obj2 = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.instance;
        // Fast path: the volatile read lets later calls return without locking once the value is
        // set.
        if (obj2 != uninitializedValue) {
            return obj2;
        }
        synchronized (this.lock) {
            obj = this.value;
            // This second check inside the lock stops a thread that waited on the lock from
            // running the provider again. If provider.get() throws, value stays unset and the
            // initializer is kept, so the next call retries.
            if (obj == uninitializedValue) {
                Provider provider = this.initializer;
                Intrinsics.checkNotNull(provider);
                obj = provider.get();
                this.value = obj;
                // The provider is dropped once used; after this, getValue never reaches the
                // checkNotNull.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Checks the marker first, so printing never triggers the computation.
        return this.value != UninitializedValue.instance ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
