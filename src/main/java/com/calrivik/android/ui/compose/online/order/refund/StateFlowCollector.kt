/*
 * Sets the view model's state to loading and keeps every other field by copy.
 */
package com.calrivik.android.ui.compose.online.order.refund

private suspend fun StateFlowCollector(viewModel: OnlineOrderReturnViewModel) = viewModel.setState { copy(isLoading = true) }
