/*
 * Settings payload decoded by Moshi; a missing key falls back to the default shown, such as
 * "Cartora" for the text fields, while an explicit JSON null stays null because every field is
 * nullable.
 */
package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Settings(
    @Json(name = "title") @JvmField val title: String? = "Cartora",
    @Json(name = "subtitle") @JvmField val subtitle: String? = "Cartora",
    @Json(name = "description") @JvmField val desc: String? = "Cartora",
    @Json(name = "image") @JvmField val icon: String? = "",
    @Json(name = "video") @JvmField val video: String? = "",
    @Json(name = "preferences") @JvmField val prefs: SettingsPrefs? = null,
    @Json(name = "general") @JvmField val isGeneral: Boolean? = false,
)
