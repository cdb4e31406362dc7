package app.order.item

/** The option dialog's row model under the name the adapter uses (MultiTypeAdapter kind 10). */
typealias OptionItem = adapters.OptionRow
