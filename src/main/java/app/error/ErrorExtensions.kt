package app.error

import app.action.BaseError

/** Shows an error the usual way (errors.ErrorHandler), under the name these callers import. */
fun BaseError.handleError() = errors.ErrorHandler.handle(this)
