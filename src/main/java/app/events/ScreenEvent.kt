package app.events

/** An order summary screen event handed to OrderSummaryViewModel.refreshCart (eventDispatcher). */
abstract class ScreenEvent
