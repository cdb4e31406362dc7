/*
 * Request object wrapping one non-null Option. ProductOptionCallback, at index 0, dispatches it to
 * the product view model when an option is picked. Two requests are equal when their options are
 * equal.
 */
package app.product.coroutines;

import com.calteza.model.product.Option;

import common.CoroutineKt;

import util.Intrinsics;

public final class GetOptionFromBackStack extends CoroutineKt {
    public final Option option;

    public GetOptionFromBackStack(Option option) {
        // Null is rejected here, so hashCode can call option.hashCode() directly without a guard.
        Intrinsics.checkNotNullParameter(option, "option");
        this.option = option;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetOptionFromBackStack)) {
            return false;
        }
        GetOptionFromBackStack getOptionFromBackStack = (GetOptionFromBackStack) obj;
        if (!Intrinsics.areEqual(this.option, getOptionFromBackStack.option)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.option.hashCode();
    }

    @Override
    public final String toString() {
        return "GetOptionFromBackStack(option=" + this.option + ")";
    }
}
