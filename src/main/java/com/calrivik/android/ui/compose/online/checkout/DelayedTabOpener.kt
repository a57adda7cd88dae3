/*
 * Waits one second when the load-completed event asks for a delay, opens the named tab, and then
 * hides the full-screen progress.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

import kotlinx.coroutines.delay

/**
 * Opens the tab after an optional one-second delay, then clears progress.
 */
internal class DelayedTabOpener(
    private val event: CraftgateEvent,
    private val tabName: String,
    private val viewModel: OnlineCheckoutViewModel,
) {

    suspend fun open() {
        // The cast throws ClassCastException for any other CraftgateEvent.
        val loadCompleted = event as CraftgateEvent.LoadCompleted
        if (loadCompleted.isDelay) {
            delay(timeMillis = 1000)
        }
        // An empty name skips navigation, but progress is still cleared.
        if (tabName.isNotEmpty()) {
            viewModel.tabNavigator.openTab(tabName = tabName)
        }
        viewModel.setState { copy(isFullScreenProgress = false) }
    }
}
