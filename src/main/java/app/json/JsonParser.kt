package app.json

/** The app's Moshi instance under the name the repositories give it. */
typealias JsonParser = com.squareup.moshi.Moshi
