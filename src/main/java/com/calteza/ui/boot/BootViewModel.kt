/*
 * Chooses the startup destination. init runs syncSettings, loadPaymentTypes and route in order
 * inside one coroutine, so routing starts only after both requests return, whether they succeed or
 * fail. route checks the stored REFRESH_TOKEN preference: when present it hands off to
 * BootRefreshCoroutine, otherwise it queues Back or MainDestination on events depending on
 * settingsRepository.getStoredItem(). handleEvent lets the screen rerun route or start
 * BootFavoriteCoroutine with a restaurant id.
 */
package com.calteza.ui.boot

import androidx.lifecycle.viewModelScope
import app.flow2.EventViewModel
import app.boot.BootFavoriteCoroutine
import app.boot.BootRefreshCoroutine
import app.boot.FavoriteRestaurant
import app.boot.NoOpFlag
import app.action.Back
import app.action.Failure
import app.action.MainDestination
import app.action.ResultSuccess
import errors.handle
import event.BootEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.cart2.CustomerRepository
import app.cart2.DeviceRemoteSource
import app.cart2.RestaurantRepository
import repository.SessionRepository
import app.cart2.SettingsRepository

class BootViewModel(
    val sessionRepository: SessionRepository,
    val authRepository: CustomerRepository,
    private val settingsRepository: SettingsRepository,
    private val dataRepository: DeviceRemoteSource,
    val restaurantRepository: RestaurantRepository
) : EventViewModel() {

    /**
     * With replay = 1, a collector that subscribes late still receives the most recently emitted
     * BootEvent.
     */
    val events3 = MutableSharedFlow<BootEvent>(replay = 1)

    fun handleEvent(event: BootEvent){
        when(event){
            is NoOpFlag -> {
                viewModelScope.launch {
                    // Reruns routing without repeating the settings and payment-type requests made
                    // in init.
                    route()
                }
            }
            is FavoriteRestaurant -> {
                viewModelScope.launch {
                    BootFavoriteCoroutine(this@BootViewModel, event.restaurantId)
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            syncSettings()
            loadPaymentTypes()
            route()
        }
    }

    private suspend fun route(){
        val refreshToken = sessionRepository.preferences.getString("REFRESH_TOKEN",null)
        if (refreshToken != null){
            viewModelScope.launch {
                // Launched as a separate coroutine, so route returns without waiting for
                // BootRefreshCoroutine.
                BootRefreshCoroutine(this@BootViewModel, refreshToken)
            }
        }else{
            if(settingsRepository.getStoredItem()){
                events.q(Back.INSTANCE)
            }else{
                events.q(MainDestination(null))
            }
        }
    }

    private suspend fun syncSettings(){
        when(val response = dataRepository.requestRefresh()){
            is Failure -> {
                // On failure storeItem is not called; null data below skips it too.
                response.error.handle()
            }

            is ResultSuccess -> {
                response.data?.let {
                    settingsRepository.storeItem(it)
                }
            }
        }
    }

    private suspend fun loadPaymentTypes(){
        when(val response = dataRepository.requestData()){
            is Failure -> {
                response.error.handle()
            }

            is ResultSuccess -> {
                // The "onlinecard" entry, or null, becomes the selected payment type and the rest
                // go to paymentTypes. Null data sets both to null.
                val onlinePayment = response.data?.firstOrNull() { item -> item.tag == "onlinecard" }
                settingsRepository.selectedPaymentType = onlinePayment
                // Example: tags onlinecard, cash and card give selectedPaymentType the onlinecard
                // item and paymentTypes the cash and card items.
                settingsRepository.paymentTypes = response.data?.filter { it.tag != "onlinecard" }
            }
        }
    }

}
