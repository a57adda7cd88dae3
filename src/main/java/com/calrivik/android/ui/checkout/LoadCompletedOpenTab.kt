/*
 * Finishes loading after a LoadCompleted event. It waits 1000 ms when the event's isDelay is set,
 * opens the named tab unless the name is empty, and then always sets the loaded state.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent
import kotlinx.coroutines.delay

class LoadCompletedOpenTab(
    private val event: CraftgateEvent,
    private val tabName: String,
    private val viewModel: CheckoutViewModel
) {
    suspend operator fun invoke() {
        if ((event as CraftgateEvent.LoadCompleted).isDelay) {
            delay(1000)
        }

        if (tabName.isNotEmpty()) {
            viewModel.tabCollector.openTab(tabName)
        }

        viewModel.setState(CheckoutStates.loaded)
    }
}
