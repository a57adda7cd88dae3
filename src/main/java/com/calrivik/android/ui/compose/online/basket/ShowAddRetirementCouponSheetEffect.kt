/*
 * Sends the add-retirement-coupon event first, then suspends until the sheet state has finished
 * showing the sheet.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState

suspend fun ShowAddRetirementCouponSheetEffect(
    sheetState: SheetState,
    onEvent: (OnlineBasketEvent) -> Unit
) {
    onEvent(OnlineBasketEvent.AddRetirementCouponClicked)
    sheetState.show()
}
