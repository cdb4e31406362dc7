/*
 * Clears the stored session through the view model's session repository, nothing else.
 */
package profile

import com.calteza.ui.profile.ProfileViewModel

internal suspend fun ProfileRefreshCoroutine(model: ProfileViewModel) {
    model.sessionRepository.clearSession()
}
