/*
 * Only sets the view state to loading and leaves every other field as it was.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal suspend fun resetStateCollector2(
    viewModel: OnlineOrderReturnViewModel
) = viewModel.setState { copy(isLoading = true) }
