package errors

import app.action.Backend
import app.action.BaseError
import app.action.ExceptionCodeMapper
import app.action.Failure
import app.action.Http
import app.action.Result
import app.action.ResultSuccess
import app.logging.AppLogger
import org.json.JSONObject
import retrofit2.Response

/**
 * Turns API responses into Results, and handles the errors that callers get back. The callers
 * reach it under several names (errors., app.core.error., app.network., app.error., app.tasks.).
 * Showing an error to the user is the screens' part; here it is logged.
 */
object ErrorHandler {

    /**
     * A 2xx response gives its body. Any other gives the server's error body
     * {"detail": ..., "code": ...} as Backend (the code read by ExceptionCodeMapper), or, when the
     * body has no detail, the HTTP status and message as Http.
     */
    fun <T> handle(response: Response<T>): Result<T?> {
        if (response.isSuccessful) return ResultSuccess(response.body())
        val body = response.errorBody()?.string().orEmpty()
        val json = runCatching { JSONObject(body) }.getOrNull()
        val error = if (json != null && json.has("detail")) {
            Backend(json.optString("detail"), json.optString("code").takeIf { json.has("code") }?.let(ExceptionCodeMapper::fromCode))
        } else {
            Http(response.code(), response.message())
        }
        return Failure(error)
    }

    fun <T> toResult(response: Response<T>) = handle(response)

    fun <T> handleResponse(response: Response<T>) = handle(response)

    fun handle(error: BaseError?) {
        AppLogger.e("Error in ${Throwable().stackTrace.getOrNull(1)?.methodName}: $error")
    }

    fun show(error: BaseError?) = handle(error)

    fun report(error: BaseError?) = handle(error)

    fun handleError(error: BaseError?) = handle(error)

    fun handleException(error: BaseError?) = handle(error)

    /** The name of the method that calls this one. */
    fun callerName(): String = Throwable().stackTrace.getOrNull(1)?.methodName ?: ""
}

fun BaseError.handle() = ErrorHandler.handle(this)
