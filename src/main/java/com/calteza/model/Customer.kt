/*
 * Customer record whose JSON adapter Moshi generates at compile time; every field is fixed after
 * construction except masterPassCardId, which callers may reassign.
 */
package com.calteza.model

import com.calteza.model.address.Address
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer constructor(
    @JvmField val id: Int,
    @JvmField val countryCode: String,
    @JvmField val phone: String,
    @JvmField val fullName: String?,
    @JvmField val email: String?,
    @JvmField val deviceId: String?,
    @JvmField val devicePlatform: String?,
    @JvmField val isMarketingAllowed: Boolean = false,
    @JvmField val currentAddress: Address? = null,
    @JvmField var masterPassCardId: String? = null,
    @JvmField val masterPassUserId: String? = null,
) {
    /**
     * split always returns at least one element, so first() cannot throw here, and a null fullName
     * simply ends the safe-call chain.
     */
    init {
        // Evaluated on construction; the result is not kept.
        fullName
            ?.split("\\s")
            ?.first()
    }
}
