/*
 * Handles each result of fetching the order by logging the outcome, applying the matching
 * CheckoutState reducer and emitting an effect for the UI. allowRetry goes with every effect, and
 * autoClose only goes with the Fail and Success effects. Only a Success unsubscribes the order
 * subscriber.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetOrderUseCase
import timber.log.Timber

class OrderStateCollector(
    private val viewModel: CheckoutViewModel,
    private val allowRetry: Boolean,
    private val autoClose: Boolean,
) {
    suspend operator fun invoke(orderState: GetOrderUseCase.GetOrderState) {
        when (orderState) {
            is GetOrderUseCase.GetOrderState.Error -> {
                Timber.tag("craftgate").i("get order fail")
                // Error and Fail log the same message. They differ in the reducer they apply and
                // in whether autoClose is passed on.
                viewModel.setState(CheckoutState::onGetOrderError)
                viewModel.setEffect { CheckoutEffect.ShowError(orderState.throwable, allowRetry) }
            }
            is GetOrderUseCase.GetOrderState.Fail -> {
                Timber.tag("craftgate").i("get order fail")
                viewModel.setState(CheckoutState::onGetOrderFail)
                viewModel.setEffect {
                    CheckoutEffect.ShowFail(orderState.title, orderState.message, allowRetry, autoClose)
                }
            }
            is GetOrderUseCase.GetOrderState.Success -> {
                Timber.tag("craftgate").i("get order success")
                viewModel.setState(CheckoutState::onGetOrderSuccess)
                // The whole Success state is passed to the effect, and the effect is emitted
                // before unsubscribing.
                viewModel.setEffect { CheckoutEffect.ShowOrderSuccess(orderState, allowRetry, autoClose) }
                // The order arrived, so stop listening for it
                viewModel.subscriptionManager.unSubscribe(viewModel.orderSubscriber)
            }
        }
    }
}
