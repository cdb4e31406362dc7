package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key falls back to the shared hex default, but an explicit JSON null fails parsing
 * because these fields are non-null.
 */
@JsonClass(generateAdapter = true)
data class SettingsPrefsUiColor(
    @Json(name = "primary") val primary: String = "#ffe75f",
    @Json(name = "secondary") val secondary: String = "#ffe75f",
    @Json(name = "neutral") val neutral: String = "#ffe75f",
    @Json(name = "gray") val gray: String = "#ffe75f",
    @Json(name = "error") val error: String = "#ffe75f",
    @Json(name = "light_gray") val light_gray: String = "#ffe75f",
    @Json(name = "white") val white: String = "#ffe75f",
    @Json(name = "black") val black: String = "#ffe75f",
)
