/*
 * Suspends while it collects the view model's effect flow and runs the navigation callback that
 * matches each effect; ShowError is matched but runs nothing.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal suspend fun effectCollector(
    viewModel: OnlineOrderReturnViewModel,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onOrders: () -> Unit,
) =
    viewModel.effect.collect {
        when (it) {
            is OnlineOrderReturnEffect.Back -> onBack()
            is OnlineOrderReturnEffect.NavigateToHome -> onHome()
            is OnlineOrderReturnEffect.NavigateToMyOrders -> onOrders()
            is OnlineOrderReturnEffect.ShowError -> {
            }
        }
    }
