/*
 * Checks how ErrorHandler.handle turns a Retrofit Response into a result: a success gives
 * ResultSuccess with the body, and an error gives Failure, with a Backend error when the JSON body
 * has a "detail" and an Http error holding the status otherwise.
 */
package errors

import app.action.Backend
import app.action.Failure
import app.action.Http
import app.action.ResultSuccess
import com.calteza.model.AppExceptionCode
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The response-to-result rules every repository call rests on. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {
    /**
     * Retrofit's Response.error accepts only statuses of 400 or more, so every case here uses an
     * error status with a raw body.
     */
    private fun error(code: Int, body: String): Response<String> = Response.error(code, body.toResponseBody())

    @Test
    fun successGivesTheBody() {
        val result = ErrorHandler.handle(Response.success("ok"))
        assertEquals("ok", (result as ResultSuccess).data)
    }

    @Test
    fun serverErrorBodyGivesItsDetailAndCode() {
        val result = ErrorHandler.handle(error(400, """{"detail": "Sepet bulunamadı", "code": "cart_not_found"}"""))
        val backend = (result as Failure).error as Backend
        assertEquals("Sepet bulunamadı", backend.msg)
        // The wire code "cart_not_found" must map to AppExceptionCode.CART_NOT_FOUND.
        assertEquals(AppExceptionCode.CART_NOT_FOUND, backend.code)
    }

    @Test
    fun detailWithoutCodeKeepsTheMessage() {
        val backend = (ErrorHandler.handle(error(401, """{"detail": "Token geçersiz"}""")) as Failure).error as Backend
        assertEquals("Token geçersiz", backend.msg)
        // A missing "code" leaves Backend.code null, with no default.
        assertNull(backend.code)
    }

    @Test
    fun bodyWithoutDetailGivesTheHttpStatus() {
        // An HTML body has no "detail", so the result falls back to Http with status 502.
        val result = ErrorHandler.handle(error(502, "<html>Bad Gateway</html>"))
        val http = (result as Failure).error
        assertTrue("got $http", http is Http)
        assertEquals(502, (http as Http).status)
    }
}
