/*
 * Request body for a device id, sent with snake_case JSON names, with the platform defaulting to
 * "android".
 */
package com.calteza.data.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequest(
    @Json(name = "device_id") @JvmField val deviceId: String,
    @Json(name = "device_platform") @JvmField val devicePlatform: String = "android"
)
