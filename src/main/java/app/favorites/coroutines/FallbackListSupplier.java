/*
 * Produces a value from a wrapped supplier, chosen by kind: kind 0 returns the supplier's result
 * cast to v1_2, and any other kind returns it as a List. For non-zero kinds, an
 * SSLPeerUnverifiedException from the supplier is swallowed and an empty list is returned instead.
 */
package app.favorites.coroutines;

import androidx.lifecycle.v1_2;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FallbackListSupplier extends Lambda implements Function0 {

    public final int kind;
    public final Function0 supplier;

    public FallbackListSupplier(int kind, Function0 supplier) {
        super(0);
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (v1_2) this.supplier.invoke();
            default:
                List list;
                try {
                    // Lets the checked exception thrown by the supplier be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.supplier.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Example: with kind 1, a supplier that fails peer verification yields an
                    // empty list rather than an exception.
                    list = EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
