/*
 * Payment option decoded by Moshi, mapping the JSON name key to title and image to icon, and made
 * Parcelable by Parcelize. A missing online key gives false, while an explicit null gives null.
 */
package com.calteza.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentType(
    @Json(name = "id") @JvmField val id: Int,
    @Json(name = "name") @JvmField val title: String,
    @Json(name = "online") @JvmField val online: Boolean? = false,
    @Json(name = "image") @JvmField val icon: String?,
    @Json(name = "tag") @JvmField val tag: String?,
) : Parcelable
