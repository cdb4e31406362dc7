package app.home

import com.calteza.ui.home.HomeViewModel

internal suspend fun ViewModelLoadTrigger(model: HomeViewModel) {
    // Sets only onboardingSeen; copy keeps every other stored preference unchanged.
    model.settingsRepository.dataStore.update { prefs ->
        prefs.copy(onboardingSeen = true)
    }
}
