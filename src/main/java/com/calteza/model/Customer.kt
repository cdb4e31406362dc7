package com.calteza.model

import com.calteza.model.address.Address
import com.squareup.moshi.JsonClass

/**
 * JSON must carry id, countryCode and phone. masterPassCardId is mutable, so reassigning it
 * changes equals and hashCode.
 */
@JsonClass(generateAdapter = true)
data class Customer constructor(
    val id: Int,
    val countryCode: String,
    val phone: String,
    val fullName: String?,
    val email: String?,
    val deviceId: String?,
    val devicePlatform: String?,
    val isMarketingAllowed: Boolean = false,
    val currentAddress: Address? = null,
    var masterPassCardId: String? = null,
    val masterPassUserId: String? = null,
) {
    init {
        // Evaluated on construction; the result is not kept.
        fullName
            ?.split("\\s")
            ?.first()
    }
}
