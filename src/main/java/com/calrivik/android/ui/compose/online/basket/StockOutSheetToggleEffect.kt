package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Shows the stock-out sheet when requested, then flips the sheet visibility flag. */
suspend fun StockOutSheetToggleEffect(
    viewState: OnlineBasketViewState,
    sheetState: SheetState,
    sheetVisibleState: State<Boolean>,
    sheetVisible: MutableState<Boolean>
) {
    // show() suspends, so the flag below is set only after the sheet is shown.
    if (viewState.isShowStockOutSheet) sheetState.show()
    // This runs on every call, even when no sheet was requested, and sets the inverse of
    // sheetVisibleState.
    val isVisible = !sheetVisibleState.value
    sheetVisible.value = isVisible
}
