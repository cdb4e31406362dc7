/*
 * Wraps the device service. Each method makes one call and passes its response through
 * ErrorHandler.handle, so callers get a Result, and no state is kept between calls.
 */
package app.cart2

import api.DeviceService
import app.action.Result
import com.calteza.data.network.model.request.DeviceTokenRequest
import com.calteza.model.PaymentType
import com.calteza.model.Settings
import errors.ErrorHandler

class DeviceRemoteSource(
    private val api: DeviceService,
) {
    suspend fun requestData(): Result<List<PaymentType>?> =
        ErrorHandler.handle(api.requestData())

    suspend fun registerDeviceToken(deviceId: String): Result<Unit?> =
        ErrorHandler.handle(api.registerDeviceToken(DeviceTokenRequest(deviceId)))

    suspend fun requestRefresh(): Result<Settings?> =
        ErrorHandler.handle(api.requestRefresh())
}
