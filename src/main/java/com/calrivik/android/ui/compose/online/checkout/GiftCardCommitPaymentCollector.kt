/*
 * Handles each gift-card commit-payment result. Failures and errors are logged and applied to view
 * state through their own reducers. A success passes the stored payment reference to the view
 * model's continuePayment with null as the second argument.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase

import timber.log.Timber

/**
 * Maps gift-card commit-payment results to state changes and follow-up payment actions.
 */
internal class GiftCardCommitPaymentCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val paymentReference: String,
) {
    suspend operator fun invoke(
        commitResponse: GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState,
    ) {
        when (commitResponse) {
            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Fail -> {
                Timber.tag("online_checkout").i("giftcard commit payment fail")
                viewModel.setState(GiftCardCommitFailReducer(commitResponse))
            }

            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Success -> {
                Timber.tag("online_checkout").i("giftcard commit payment success")
                // Only this branch moves payment forward. Any other result type falls through to
                // the else branch and is ignored.
                viewModel.continuePayment(paymentReference, null)
            }

            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Error -> {
                Timber.tag("online_checkout").i("giftcard commit payment error")
                viewModel.setState(GiftCardCommitErrorReducer(commitResponse))
            }

            else -> Unit
        }
    }
}
