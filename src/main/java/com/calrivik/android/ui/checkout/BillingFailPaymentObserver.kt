/*
 * Accepts a billing-fail-payment state in a suspend invoke and branches on Success, Error and any
 * other state, but every branch is empty, so a call changes nothing.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.BillingFailPaymentUseCase

/**
 * Observes BillingFailPayment state; no state triggers any action.
 */
class BillingFailPaymentObserver {
    suspend operator fun invoke(state: BillingFailPaymentUseCase.BillingFailPaymentState) {
        when (state) {
            is BillingFailPaymentUseCase.BillingFailPaymentState.Success -> {
            }
            is BillingFailPaymentUseCase.BillingFailPaymentState.Error -> {
            }
            else -> { }
        }
    }
}
