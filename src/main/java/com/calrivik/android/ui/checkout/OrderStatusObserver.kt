/*
 * Reacts to order-subscription updates for the checkout view model, and only Success states are
 * handled. NEW marks the order as created, emits the payment-done effect, clears notes and ends
 * the subscription; PAYMENT_FAILED or PAYMENT_TIMEOUT sets the failed state, records a failure
 * reason and fetches the order again; any other status is only logged.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.SubscribeOrderUseCase
import timber.log.Timber

/**
 * Handles order status updates from the order subscription.
 */
class OrderStatusObserver(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(orderState: SubscribeOrderUseCase.OrderState) {
        if (orderState is SubscribeOrderUseCase.OrderState.Success) {
            Timber.tag("craftgate").i("subscribe order status: ${orderState.status}")
            if (orderState.status != "NEW") {
                if (orderState.status == "PAYMENT_FAILED" || orderState.status == "PAYMENT_TIMEOUT") {
                    viewModel.setState(CheckoutStates.PaymentFailed)
                    Timber.tag("craftgate").i("payment failed")
                    // getValue throws NoSuchElementException if this key is absent from the
                    // reasons map.
                    viewModel.record(PaymentFailureReasons.reasons.getValue("PaymentMethodMasterPassKapidaOrderFailedKapida"))
                    // Passes true for PAYMENT_TIMEOUT and false for PAYMENT_FAILED.
                    viewModel.getOrder(orderState.status == "PAYMENT_TIMEOUT")
                }
            } else {
                viewModel.setState(CheckoutStates.OrderCreated)
                viewModel.setEffect(CheckoutPaymentDoneEffectFactory(order = orderState, viewModel = viewModel))
                viewModel.rioRepository.clearAllNotes()
                // Unsubscribing comes last, after the state, effect and note cleanup, and uses the
                // id stored on the view model.
                viewModel.subscribeOrderUseCase.unSubscribe(viewModel.orderSubscriptionId)
            }
        }
    }
}
