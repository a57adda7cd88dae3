package com.calrivik.android.ui.orderrate

import com.calrivik.android.common.util.Util

class StateCollector(private val fragment: OrderRateFragment) {
    suspend fun run() {
        // Suspends until the calling coroutine is cancelled or the state flow completes.
        fragment.viewModel.state.collect { state ->
            // No star is chosen while the rate is null.
            fragment.setStars(state.rate ?: 0)
            // The order's address, date and total, which the view model takes from the passed order.
            fragment.binding.tvAddress.text = state.formattedAddress
            fragment.binding.tvDeliveryHour.text = state.createdAt?.let { Util.getDateTimeByPattern(it).toString("dd.MM.yyyy HH:mm") }
            fragment.binding.tvTotal.text = state.totalStr
        }
    }
}
