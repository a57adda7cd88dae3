/*
 * Routes commit-payment outcomes to the view model. Fail sets a factory-built state, emits a fail
 * effect with the title and message, unsubscribes the order subscription and shows the failure
 * message. Success subscribes to the order, Error sets another factory state with an error effect,
 * and other states are ignored.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.CommitPaymentUseCase

class CommitPaymentStateCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(state: CommitPaymentUseCase.CommitPaymentState) {
        if (state is CommitPaymentUseCase.CommitPaymentState.Fail) {
            viewModel.setState(CheckoutStateFactory(viewModel, 6))
            viewModel.setEffect {
                CheckoutEffect.ShowFail(state.title, state.message)
            }
            viewModel.subscriptions.unSubscribe(viewModel.orderSubscription)
            // getValue throws if this key is absent from the reasons map.
            viewModel.showFailMessage(PaymentFailureReasons.reasons.getValue("CommitPaymentFailure"))
        } else if (state is CommitPaymentUseCase.CommitPaymentState.Success) {
            viewModel.subscribeOrder()
        } else if (state is CommitPaymentUseCase.CommitPaymentState.Error) {
            viewModel.setState(CheckoutStateFactory(viewModel, 7))
            viewModel.setEffect {
                CheckoutEffect.ShowError(state.throwable)
            }
        }
    }
}
