package app.result;

/**
 * What MasterPassRepository's operations give: SuccessResult (with the data) or ExceptionResult
 * (with the error).
 */
public abstract class ResultWrapper {
}
