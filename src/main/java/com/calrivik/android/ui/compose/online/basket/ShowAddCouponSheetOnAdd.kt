/*
 * Same steps as ShowAddCouponSheet: sends AddCouponClicked, then suspends in SheetState.show until
 * the sheet opens.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState

class ShowAddCouponSheetOnAdd  (
    private val sheetState: SheetState,
    private val onEvent: (OnlineBasketEvent) -> Unit) {

    suspend operator fun invoke() {
        onEvent(OnlineBasketEvent.AddCouponClicked)
        sheetState.show()
    }
}
