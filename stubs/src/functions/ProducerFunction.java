// Bridge: the lambda of fragment-ktx's by-viewModels delegate that hands on the owner producer's
// result (`lazy(NONE) { ownerProducer() }`), R8-merged under one name with a kind; every kind does
// the same.
package functions;

import kotlin.jvm.functions.Function0;

public final class ProducerFunction implements Function0<Object> {
    public final int kind;
    public final Function0<?> ownerProducer;

    public ProducerFunction(int kind, Function0<?> ownerProducer) {
        this.kind = kind;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}
