package app.extensions

import androidx.fragment.app.Fragment
import app.flow2.BaseNavActivity
import app.utils.AppUtilsFacade
import com.calteza.model.MessageType

/** Shows a snackbar on the fragment's host activity; a host that is no BaseNavActivity shows nothing. */
fun Fragment.showMessage(message: String, type: MessageType) {
    val activity = activity as? BaseNavActivity ?: return
    AppUtilsFacade.showSnackbar(activity, message, type)
}
