/*
 * Hides the sheet and suspends until hide returns, then reports the dismissal, so a coroutine
 * cancelled mid-hide never sends the event.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.material3.SheetState

internal class HideBottomSheetSuspendAction(
    private val sheetState: SheetState,
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) {

    suspend operator fun invoke() {
        sheetState.hide()
        onEvent(OnlineOrderReturnEvent.OnBottomSheetDismiss)
    }
}
