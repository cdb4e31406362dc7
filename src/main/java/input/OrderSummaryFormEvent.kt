package input

/** The order summary's form events (BellToggled, NoteTextChanged, ...) share the base class R8 named coroutine.CoroutineKt. */
typealias OrderSummaryFormEvent = coroutine.CoroutineKt
