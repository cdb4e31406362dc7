package app.core.util

/** The API results (app.action) under the names these callers import. */
typealias ApiSuccess<T> = app.action.ResultSuccess<T>

typealias ApiFailure = app.action.Failure
