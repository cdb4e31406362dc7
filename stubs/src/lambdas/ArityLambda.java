// Bridge: kotlin.jvm.internal.Lambda (base of compiled lambdas, taking their arity) under the name
// the option labels (app.order.item.OptionLabelMapper) give it.
package lambdas;

public abstract class ArityLambda<R> extends collection.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
