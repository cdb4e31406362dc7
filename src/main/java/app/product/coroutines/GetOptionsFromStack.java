/*
 * Stateless request object with no fields, shared as one INSTANCE.
 */
package app.product.coroutines;

import common.CoroutineKt;

public final class GetOptionsFromStack extends CoroutineKt {
    public static final GetOptionsFromStack INSTANCE = new GetOptionsFromStack();
}
