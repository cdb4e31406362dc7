package app.tasks

import retrofit2.Response

/** The response as a Result, through errors.ErrorHandler. */
fun <T> Response<T>.toResult() = errors.ErrorHandler.handle(this)
