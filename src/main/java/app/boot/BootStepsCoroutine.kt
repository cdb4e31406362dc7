/*
 * Runs settings sync, then the payment-type load, then routing, in that order.
 */
package app.boot

import com.calteza.ui.boot.BootViewModel

internal suspend fun BootStepsCoroutine(model: BootViewModel) {
    model.syncSettings()
    model.loadPaymentTypes()
    model.route()
}
