package app.home

import com.calteza.ui.home.HomeViewModel

internal suspend fun ViewModelLoadTrigger(model: HomeViewModel) {
    // Sets only inAppReviewShown; the builder keeps every other stored preference unchanged.
    model.settingsRepository.dataStore.update { prefs ->
        prefs.toBuilder().setInAppReviewShown(true).build()
    }
}
