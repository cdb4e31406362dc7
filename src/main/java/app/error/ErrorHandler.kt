package app.error

/** The one response-to-Result mapper and error handler, under the name these callers import. */
typealias ErrorHandler = errors.ErrorHandler
