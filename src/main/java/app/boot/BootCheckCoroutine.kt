/*
 * Runs only the view model's route step, skipping the settings and payment-type loads.
 */
package app.boot

import com.calteza.ui.boot.BootViewModel

internal suspend fun BootCheckCoroutine(model: BootViewModel) {
    model.route()
}
