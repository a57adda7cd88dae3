/*
 * Opens the modal sheet when the checkout view state asks for it; collect suspends until the show
 * call returns.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.material3.SheetState

class BottomSheetShowCollector(
    private val state: OnlineCheckoutViewState,
    private val sheetState: SheetState
) {
    suspend fun collect() {
        if (state.showBottomSheet) sheetState.show()
    }
}
