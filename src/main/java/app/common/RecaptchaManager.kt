/*
 * Gets a reCAPTCHA client in the background when constructed and later exchanges it for a LOGIN
 * token wrapped in an AuthResult. The init block launches client creation in the given coroutine
 * context and stores the client only on success, logging any failure. fetchToken reads that shared
 * field, so a call made before creation finishes, or after it failed, returns an ExceptionResult.
 */
package app.common

import android.app.Application
import android.content.Context
import app.logging.AppLogger
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RecaptchaManager(private val context: Context, context1: CoroutineContext) {

    private var client: RecaptchaClient? = null

    init {
        CoroutineScope(context1).launch {
            Recaptcha.getClient((context as Application), "YOUR_RECAPTCHA_SITE_KEY")
                .onSuccess {
                    client = it
                }
                .onFailure {
                    AppLogger.error(it)
                }
        }
    }

    suspend fun fetchToken(): AuthResult {
        // Read once into a local so the null check and the execute call use the same client.
        val localClient = client
            ?: return ExceptionResult("Recaptcha client is not initialized")

        localClient.execute(RecaptchaAction.LOGIN)
            .onSuccess { token ->
                if (!token.isNullOrEmpty()) {
                    // A null or empty token is not treated as success and falls through to the
                    // "Token is null" result.
                    return SuccessResult(token)
                }
                return ExceptionResult("Token is null")
            }
            .onFailure { ex ->
                return ExceptionResult(ex.message ?: "Unknown Exception")
            }
        return ExceptionResult("Unknown Exception")
    }
}
