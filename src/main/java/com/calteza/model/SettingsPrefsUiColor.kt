/*
 * Named UI colors held as hex strings and decoded by Moshi. Each field is non-null, so a missing
 * key takes the shared default "#ffe75f", whereas an explicit JSON null makes the generated
 * adapter throw.
 */
package com.calteza.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsPrefsUiColor(
    @Json(name = "primary") @JvmField val primary: String = "#ffe75f",
    @Json(name = "secondary") @JvmField val secondary: String = "#ffe75f",
    @Json(name = "neutral") @JvmField val neutral: String = "#ffe75f",
    @Json(name = "gray") @JvmField val gray: String = "#ffe75f",
    @Json(name = "error") @JvmField val error: String = "#ffe75f",
    @Json(name = "light_gray") @JvmField val lightGray: String = "#ffe75f",
    @Json(name = "white") @JvmField val white: String = "#ffe75f",
    @Json(name = "black") @JvmField val black: String = "#ffe75f",
)
