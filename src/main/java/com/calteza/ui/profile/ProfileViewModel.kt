/*
 * Builds the profile screen's user data from the session and settings repositories once at
 * construction, and exposes it through a state flow that stays null until that first load
 * finishes; each action is passed with this view model to ProfileActionCoroutine in its own
 * coroutine.
 */
package com.calteza.ui.profile

import androidx.lifecycle.viewModelScope
import app.flow2.EventViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.landing.UserData
import profile.ProfileActionCoroutine
import repository.SessionRepository
import app.cart2.SettingsRepository

internal class ProfileViewModel(
    val sessionRepository: SessionRepository,
    val settingsRepository: SettingsRepository
) : EventViewModel() {

    private val _state = MutableStateFlow<UserData?>(null)
    val state = _state

    init {
        viewModelScope.launch {
            loadProfile()
        }
    }

    suspend fun loadProfile() {
        val isLoggedIn = sessionRepository.isLoggedIn()
        // With no stored customer, name, email and phone all become null, while isLoggedIn is
        // still reported as the repository returns it.
        val customer = sessionRepository.customer
        val name = customer?.fullName
        val email = customer?.email
        val phone = customer?.phone
        // Comparing with true treats a missing general flag as not general.
        _state.value = UserData(
            isLoggedIn,
            name,
            email,
            phone,
            settingsRepository.getSettings().isGeneral == true
        )
    }

    fun handleAction(action: z4.a_2) {
        viewModelScope.launch { ProfileActionCoroutine(action, this@ProfileViewModel) }
    }
}
