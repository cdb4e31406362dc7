package com.calteza.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing "online" key gives false, but an explicit JSON null still yields null, so check both.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentType(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val title: String,
    @Json(name = "online") val online: Boolean? = false,
    @Json(name = "image") val icon: String?,
    @Json(name = "tag") val tag: String?,
) : Parcelable
