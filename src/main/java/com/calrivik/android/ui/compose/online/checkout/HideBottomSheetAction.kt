package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.SheetState

/**
 * Closes the sheet, emits the dismiss event, then runs the secondary action.
 */
internal class HideBottomSheetAction(
    private val sheetState: SheetState,
    private val onDismiss: (OnlineCheckoutEvent) -> Unit,
    private val onHidden: () -> Unit,
) {
    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden. If it is cancelled first, the dismiss event
        // and onHidden never run.
        sheetState.hide()
        onDismiss(OnlineCheckoutEvent.OnBottomSheetDismiss)
        onHidden()
    }
}
