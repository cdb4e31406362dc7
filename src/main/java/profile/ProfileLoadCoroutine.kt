/*
 * Runs the view model's profile load as this coroutine's single step.
 */
package profile

import com.calteza.ui.profile.ProfileViewModel

internal suspend fun ProfileLoadCoroutine(model: ProfileViewModel) {
    model.loadProfile()
}
