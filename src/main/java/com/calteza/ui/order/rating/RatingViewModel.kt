/*
 * Holds a rating form of a review text and speed, serve and taste scores in a state flow, changed
 * only through events passed to onAction. onAction starts handleAction in viewModelScope, which
 * either replaces the form or calls the order repository. Submitting sends the current form values
 * with rateOrder, and dismissing calls rateOrderDefault. On success the outcome goes to submitted:
 * true after a submitted rating, false after a dismissal. On failure the error message goes out
 * through events instead.
 */
package com.calteza.ui.order.rating

import androidx.lifecycle.viewModelScope
import app.action.Failure
import app.action.LoadingEvent
import app.action.ErrorEvent
import app.action.ResultSuccess
import app.cart2.OrderRepository
import app.flow2.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DismissBtnClicked
import util.RatingEvent
import util.RatingFormState
import util.ReviewChanged
import util.ServeChanged
import util.SpeedChanged
import util.SubmitBtnClicked
import util.TasteChanged

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : EventViewModel() {

    /**
     * The arguments are in the order review, speed, serve, taste, so the form starts with an empty
     * review and all scores at zero.
     */
    val formState = MutableStateFlow(RatingFormState("", 0, 0, 0))
    /**
     * replay = 1 lets a collector that subscribes after the request finishes still receive the
     * last outcome.
     */
    val submitted = MutableSharedFlow<Boolean>(replay = 1)

    suspend fun checkRatingStatus(orderId: Int) {
        when (val result = orderRepository.rateOrderDefault(orderId)) {
            is Failure -> {
                // Surface an error to the UI; any component can observe/handle it
                events.trySend(ErrorEvent(result.error.message))
            }
            is ResultSuccess<*> -> {
                // false marks a dismissal, so collectors can tell it apart from a submitted
                // rating.
                submitted.emit(false)
            }
        }
    }

    suspend fun submitRating(orderId: Int) {
        // This is paired with LoadingEvent(false) below, which is sent after both the Failure and
        // the success branch.
        events.trySend(LoadingEvent(true))
        // An empty review is sent as a null orderNote because ifEmpty turns "" into null.
        when (val result = orderRepository.rateOrder(
            orderId = orderId,
            speed = formState.value.speed,
            serve = formState.value.serve,
            taste = formState.value.taste,
            orderNote = formState.value.review.ifEmpty { null },
        )) {
            is Failure -> {
                // Surface an error to the UI; any component can observe/handle it
                events.trySend(ErrorEvent(result.error.message))
            }
            is ResultSuccess<*> -> {
                submitted.emit(true)
            }
        }
        events.trySend(LoadingEvent(false))
    }

    /**
     * A score or the review updates the form; submit sends it, dismiss records the order as not
     * rated. Both end with submitted, which closes the dialog.
     */
    private suspend fun handleAction(event: RatingEvent) {
        // Each branch copies the unchanged fields from this snapshot and replaces one field. For
        // example, ("", 3, 0, 0) with TasteChanged(5) becomes ("", 3, 0, 5).
        val form = formState.value
        when (event) {
            is SpeedChanged -> formState.value = RatingFormState(form.review, event.speed, form.serve, form.taste)
            is ServeChanged -> formState.value = RatingFormState(form.review, form.speed, event.serve, form.taste)
            is TasteChanged -> formState.value = RatingFormState(form.review, form.speed, form.serve, event.taste)
            is ReviewChanged -> formState.value = RatingFormState(event.text, form.speed, form.serve, form.taste)
            is SubmitBtnClicked -> submitRating(event.orderId)
            is DismissBtnClicked -> checkRatingStatus(event.orderId)
        }
    }

    fun onAction(event: RatingEvent) {
        // Each event runs in its own coroutine, so onAction can be called from non-suspending UI
        // code, and the work is cancelled along with the ViewModel.
        viewModelScope.launch {
            handleAction(event)
        }
    }
}
