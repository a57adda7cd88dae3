/*
 * Sends AddCouponClicked, then suspends in SheetState.show, so the event goes out before the sheet
 * starts opening.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState

class ShowAddCouponSheet  (
    private val sheetState: SheetState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) {

    suspend operator fun invoke() {
        onEvent(OnlineBasketEvent.AddCouponClicked)
        sheetState.show()
    }
}
