/*
 * Sends AddRetirementCouponClicked, then suspends in SheetState.show; if the coroutine is
 * cancelled first, the event has already gone out.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material3.SheetState

class ShowRetirementCouponSheet (
    private val sheetState: SheetState,
    private val onEvent: (OnlineBasketEvent) -> Unit
) {
    suspend operator fun invoke() {
        onEvent(OnlineBasketEvent.AddRetirementCouponClicked)
        sheetState.show()
    }

}
