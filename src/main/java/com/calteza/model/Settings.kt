package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is missing; a JSON null replaces them with null, since every
 * field is nullable.
 */
@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "title") val title: String? = "Cartora",
    @Json(name = "subtitle") val subtitle: String? = "Cartora",
    @Json(name = "description") val desc: String? = "Cartora",
    @Json(name = "image") val icon: String? = "",
    @Json(name = "video") val video: String? = "",
    @Json(name = "preferences") val prefs: SettingsPrefs? = null,
    @Json(name = "general") val isGeneral: Boolean? = false,
)
