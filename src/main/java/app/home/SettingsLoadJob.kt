/*
 * Loads settings and enables favorites from isGeneral, treating a null value as disabled.
 */
package app.home

import com.calteza.ui.home.HomeViewModel

suspend fun SettingsLoadJob(viewModel: HomeViewModel) {
    val settings = viewModel.settingsRepository.getSettings()
    viewModel.favoritesEnabled = settings.isGeneral ?: false
}
