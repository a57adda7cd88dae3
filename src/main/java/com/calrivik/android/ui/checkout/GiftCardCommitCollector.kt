/*
 * Maps the result of committing a gift card payment onto the checkout view model. A Fail or Error
 * ends loading and emits an effect for the UI that carries either the title and message or the
 * throwable. A Success moves on to subscribing for the order.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GiftCardCommitPaymentUseCase

class GiftCardCommitCollector(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke(giftCardCommitPaymentState: GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState) {
        // Each outcome updates state differently. Fail and Error only clear
        // isLoading, and Success changes no state.
        when (giftCardCommitPaymentState) {
            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Fail -> {
                viewModel.setState { copy(isLoading = false) }
                viewModel.setEffect {
                    CheckoutEffect.ShowFail(
                        giftCardCommitPaymentState.title,
                        giftCardCommitPaymentState.message
                    )
                }
            }
            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Success -> {
                // This branch leaves isLoading as it is and hands the next step to subscribeOrder.
                viewModel.subscribeOrder()
            }
            is GiftCardCommitPaymentUseCase.GiftCardCommitPaymentState.Error -> {
                viewModel.setState { copy(isLoading = false) }
                viewModel.setEffect {
                    CheckoutEffect.ShowError(giftCardCommitPaymentState.throwable)
                }
            }
        }
    }
}
