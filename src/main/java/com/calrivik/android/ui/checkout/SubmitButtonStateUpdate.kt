/*
 * Returns a copy of the checkout state with submitButtonEnabled taken from a SubmitButtonChanged
 * event; any other event makes the cast throw.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.CraftgateEvent

class SubmitButtonStateUpdate(
    private val event: CraftgateEvent
) : (CheckoutState) -> CheckoutState {

    override fun invoke(state: CheckoutState): CheckoutState {
        return state.copy(submitButtonEnabled = (event as CraftgateEvent.SubmitButtonChanged).enabled)
    }
}
