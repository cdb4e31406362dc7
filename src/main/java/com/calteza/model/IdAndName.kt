/*
 * Id-and-title pair decoded by Moshi and made Parcelable through Parcelize; selected stays false
 * unless the JSON sets it.
 */
package com.calteza.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class IdAndName constructor(
    @JvmField val title: String,
    @JvmField val id: Int,
    @JvmField val selected: Boolean = false,
) : Parcelable
