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
    private val sessionRepository: SessionRepository,
    private val settingsRepository: SettingsRepository
) : EventViewModel() {

    private val _state = MutableStateFlow<UserData?>(null)

    /**
     * Loading starts as soon as the view model is created, so state stays null until the first
     * load finishes.
     */
    init {
        viewModelScope.launch {
            loadProfile()
        }
    }

    private suspend fun loadProfile() {
        val isLoggedIn = sessionRepository.isLoggedIn()
        val customer = sessionRepository.customer
        val name = customer?.name
        val email = customer?.email
        val phone = customer?.phone
        // Comparing with true treats a missing preferencesApproved flag as not approved.
        _state.value = UserData(
            isLoggedIn = isLoggedIn,
            name = name,
            email = email,
            phoneNumber = phone,
            isPreferencesApproved = settingsRepository.getProfileData().preferencesApproved == true
        )
    }

    fun handleAction(action: z4.a_2) {
        viewModelScope.launch(block = ProfileActionCoroutine(action, this))
    }
}
