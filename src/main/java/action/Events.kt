package action

/** The same event hierarchy that app.action holds, under the package some callers import. */
typealias Event = app.action.Event
typealias AuthEvent = app.action.AuthEvent
typealias ErrorEvent = app.action.ErrorEvent

/** Opens the add-card screen of the payment graph. */
object AddCard : app.action.ModeEvent()

/** Opens the help screen. */
object Help : app.action.ListEvent()

/** Opens the passcode screen of the onboarding graph. */
object Passcode : app.action.AuthEvent()

/** Opens the rating information dialog. */
class RatingInfoEvent(val ratingInfo: android.os.Parcelable?) : app.action.ListEvent()
