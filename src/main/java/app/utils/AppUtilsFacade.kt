package app.utils

import app.flow2.BaseNavActivity
import com.calteza.model.MessageType
import java.math.BigDecimal

/**
 * The helpers of AppUtils.kt for Kotlin callers that name them through the class, as Java callers
 * do (`AppUtils.dpToPx(72)`); they import this object as AppUtils.
 */
object AppUtilsFacade {
    fun showSnackbar(activity: BaseNavActivity, message: String, messageType: MessageType) =
        app.utils.showSnackbar(activity, message, messageType)

    fun formatCurrency(value: BigDecimal): String = value.formatCurrency()

    fun dpToPx(value: Int): Int = value.dpToPx

    fun stopAnimation(view: android.view.View) = view.clearAnimation()
}
