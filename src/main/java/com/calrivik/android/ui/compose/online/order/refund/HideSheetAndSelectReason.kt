package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.material3.SheetState
import com.calrivik.android.data.remote.model.output.superapp.Reason

// Hides the sheet first, then reports the chosen reason for the current item.
suspend fun HideSheetAndSelectReason(
    sheetState: SheetState,
    onReasonSelected: (OnlineOrderReturnEvent) -> Unit,
    reason: Reason,
    viewState: OnlineOrderReturnViewState

) {
    // hide() suspends until the animation ends; if the scope is cancelled meanwhile, no reason is
    // reported.
    sheetState.hide()
    onReasonSelected(
        OnlineOrderReturnEvent.OnSelectReason(
            reason = reason,
            itemId = viewState.itemId
        )
    )
}
