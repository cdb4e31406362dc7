package app.ordersummary

import com.calteza.ui.order.summary.OrderSummaryFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished handler call when a newer discount event arrives.
 */
internal suspend fun fragmentCollector(fragment: OrderSummaryFragment) = fragment.viewModel.discountEvents
    .asSharedFlow()
    .collectLatest(TextBindingAdapter(fragment))
