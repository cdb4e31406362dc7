package app.jsonutil

/** Moshi's internal Util (NO_ANNOTATIONS) under the name the repositories give it. */
typealias JsonUtil = com.squareup.moshi.internal.Util
