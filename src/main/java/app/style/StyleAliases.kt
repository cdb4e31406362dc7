package app.style

/** Other names the Kotlin screens use for the AppButton / AppTextView style enums. */
typealias ButtonRole = widget.helpers.ButtonType
typealias TextColor = widget.helpers.TextColorType
typealias TextType = widget.helpers.TextStyleType
