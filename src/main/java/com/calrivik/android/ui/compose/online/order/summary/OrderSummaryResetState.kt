/*
 * Clears the loading flag in the view model state and keeps every other field as it is.
 */
package com.calrivik.android.ui.compose.online.order.summary

suspend fun OrderSummaryResetState(
    viewModel: OrderSummaryViewModel,
) {
    viewModel.setState { copy(loading = false) }
}
