/*
 * Collects the clear-basket flow in the view model's scope. Each emission goes, together with the
 * view model, to ClearBasketStateHandler, and any error thrown goes to CrashReportingHandler.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * State collection for OnlineBasket screen
 */
class OnlineBasketStateCollector(
    private val viewModel: OnlineBasketViewModel
) {
    /**
     * Each call launches another collection, so call it only once per view model.
     */
    fun collect() {
        viewModel.clearBasketUseCase()
            .onEach { ClearBasketStateHandler(it, viewModel) }
            .catch { CrashReportingHandler(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
