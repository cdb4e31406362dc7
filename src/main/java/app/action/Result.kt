package app.action

/**
 * An API call's outcome as the repositories hand it on (errors.ErrorHandler builds it from the
 * HTTP response): a success with the body, or a failure with the error. Callers name the two
 * cases Result.Success/Result.Failure or ResultSuccess/Failure.
 */
sealed class Result<out T> {
    /** A successful call; data is the response body (null for an empty body), also read as value. */
    class Success<out T>(val data: T) : Result<T>() {
        val value: T get() = data
    }

    /** A failed call; error says why (Backend, Http or Custom), also read as exception. */
    class Failure(val error: BaseError) : Result<Nothing>() {
        val exception: BaseError get() = error
    }
}

typealias ResultSuccess<T> = Result.Success<T>

typealias Failure = Result.Failure
