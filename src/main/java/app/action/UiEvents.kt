package app.action

/**
 * Values on a view model's event channel that are not navigation: UiEventHandler shows each
 * ActionEvent as a popup and each Alert as a snackbar.
 */
abstract class ActionEvent

abstract class Alert

/** Shows (true) or hides (false) the loading dialog of the activity. */
data class LoadingEvent(val show: Boolean)

/** An error to show: no connection / generic popup (ExceptionError), sign-in or popup (HttpError). */
open class ErrorEvent @JvmOverloads constructor(val message: String? = null) {
    constructor(error: BaseError) : this(error.message)

    /** The form the decompiled callers use: a message and Kotlin's default-argument mask. */
    constructor(message: String?, mask: Int) : this(message)
}

class ExceptionError(val exception: Throwable) : ErrorEvent(exception.message)

class HttpError(val code: Int) : ErrorEvent()

/** Snackbars. */
class ErrorNotice(val message: String) : Notice()
class CartAddSuccess : Notice()
class CartUpdateSuccess : Notice()
class CartClearSuccess : Notice()

/** Popups. */
class PopupEvent(val message: String?, val action: (() -> Unit)?) : ActionEvent()
class LocationPermissionPrompt(val permission: (() -> Unit)?, val retry: (() -> Unit)?) : ActionEvent()
class NeedSignIn(val signInAction: (() -> Unit)?, val registerAction: (() -> Unit)?) : ActionEvent()
class RestaurantLoadFailed @JvmOverloads constructor(val message: String?, val action: (() -> Unit)? = null) : ActionEvent()
object RestaurantBusy : ActionEvent()
object RestaurantClosed : ActionEvent()
class OrderPlaced(val action: fe.a_2<*>?) : ActionEvent()
class ShowDiscountConfirmEvent(
    val minCartPrice: java.math.BigDecimal,
    val diff: java.math.BigDecimal,
    val action: (() -> Unit)?
) : ActionEvent()

/** A failed location lookup that the activity handles. */
class LocationInit(val exception: Exception?)
