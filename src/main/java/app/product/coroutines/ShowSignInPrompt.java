/*
 * Stateless request that ProductOptionCallback dispatches when the spinner reports -1.
 */
package app.product.coroutines;

import common.CoroutineKt;

public final class ShowSignInPrompt extends CoroutineKt {
    public static final ShowSignInPrompt INSTANCE = new ShowSignInPrompt();
}
