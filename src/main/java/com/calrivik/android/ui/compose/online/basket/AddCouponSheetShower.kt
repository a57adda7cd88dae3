/*
 * Reports AddCouponClicked to the handler first, then suspends on show() until the sheet's show
 * animation finishes or is cancelled.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AddCouponSheetShower(
    onAddCouponClick: (OnlineBasketEvent) -> Unit,
    sheetState: SheetState
) {
    onAddCouponClick(OnlineBasketEvent.AddCouponClicked)
    sheetState.show()
}
