package com.calteza.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for passing between components; a JSON object without "selected" gives false.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class IdAndName constructor(
    val id: Int,
    val title: String,
    val selected: Boolean = false,
) : Parcelable
