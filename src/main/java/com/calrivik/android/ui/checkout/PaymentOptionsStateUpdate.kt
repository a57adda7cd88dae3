/*
 * Reducer for a payments Success: clears isLoading and replaces the available payment options with
 * an immutable list built from the result, keeping every other field of the given state.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase
import kotlinx.collections.immutable.toImmutableList

internal class PaymentOptionsStateUpdate(private val successState: GetAvailablePaymentsUseCase.GetAvailablePaymentsState.Success) :
    (CheckoutState) -> CheckoutState {
    override fun invoke(state: CheckoutState): CheckoutState {
        return state.copy(
            isLoading = false,
            availablePaymentOptions = successState.paymentOptions.toImmutableList()
        )
    }
}
