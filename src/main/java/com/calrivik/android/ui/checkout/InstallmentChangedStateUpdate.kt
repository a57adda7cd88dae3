/*
 * Marks checkout as loading and stores the bin number from the event's bin details, or null when
 * they are absent. The event must be InstallmentChanged, or the cast throws.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

class InstallmentChangedStateUpdate(
    private val event: CraftgateEvent
) : (CheckoutState) -> CheckoutState {
    override fun invoke(
        state: CheckoutState
    ) : CheckoutState {
        val binDetails = (event as CraftgateEvent.InstallmentChanged).binDetails

        return state.copy(
            isLoading = true,
            craftgateBinNumber = binDetails?.binNumber
        )
    }
}
