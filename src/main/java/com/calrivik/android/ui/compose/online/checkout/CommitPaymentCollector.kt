/*
 * Logs each commit-payment result under the online_checkout tag and updates the checkout view
 * model to match. A failure stores a failed state and then shows the message registered under the
 * CommitPaymentFailure key. An error only stores an error state and shows no message. A success
 * moves straight on to committing the order.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.CommitPaymentUseCase
import timber.log.Timber

class CommitPaymentCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val orderState: OrderState
) {
    suspend operator fun invoke(state: CommitPaymentUseCase.CommitPaymentState) {
        when (state) {
            is CommitPaymentUseCase.CommitPaymentState.Fail -> {
                Timber.tag("online_checkout").i("commitPayment -> fail")
                viewModel.setState(CommitPaymentFailedState(state))
                // getValue throws if the key is not in the reasons map, so CommitPaymentFailure
                // must stay registered there.
                viewModel.showError(
                    PaymentFailureReasons.reasons.getValue("CommitPaymentFailure")
                )
            }
            is CommitPaymentUseCase.CommitPaymentState.Success -> {
                Timber.tag("online_checkout").i("commitPayment -> success")
                // The order id comes from the OrderState given at construction, not from the
                // payment result. The second argument is always null.
                viewModel.commitOrder(orderState.orderId, null)
            }
            is CommitPaymentUseCase.CommitPaymentState.Error -> {
                Timber.tag("online_checkout").i("commitPayment -> error")
                viewModel.setState(CommitPaymentErrorState(state))
            }
        }
    }
}
