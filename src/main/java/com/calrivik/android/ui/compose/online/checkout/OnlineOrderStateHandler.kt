/*
 * Reacts to each emission of the online order subscription for one order. Only Success states are
 * handled, and all other states are ignored. A true isSuccess clears the cart summary, navigates
 * to the order summary and stops the subscription. A false value either fetches the order again or
 * closes the screen, depending on whether the payment screen's close button was clicked.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.SubscribeOnlineOrderUseCase

import timber.log.Timber

class OnlineOrderStateHandler(
    private val viewModel: OnlineCheckoutViewModel,
    private val orderId: String,
    private val reference: String,
) {
    suspend operator fun invoke(state: SubscribeOnlineOrderUseCase.OnlineOrderState) {
        when (state) {
            is SubscribeOnlineOrderUseCase.OnlineOrderState.Success -> {
                // The completed state is applied on every Success, before isSuccess is checked, so
                // null and false results also run successReducer.
                viewModel.setState(CheckoutCompletedState.successReducer)
                Timber.tag("online_checkout").i("subscribe order state issuccess : ${state.isSuccess}")
                Timber.tag("online_checkout").i("subscribe order state status : ${state.status}")
                state.isSuccess?.let {
                    if (it) {
                        Session.clearCartSummary()
                        viewModel.setEffect(OrderSummaryNavigationAction(orderId))
                        // Unsubscribing after the navigation effect ends further emissions for
                        // this orderId.
                        viewModel.subscribeOnlineOrderUseCase.unsubscribe(orderId)
                    } else {
                        // Retry fetching the order unless the payment screen was closed by the user
                        if (!viewModel.currentState.craftgateState.closeButtonClicked) {
                            // The retry reuses the orderId and reference given at construction.
                            viewModel.getOrder(orderId, reference)
                        } else {
                            viewModel.setEffect(CloseClickAction.instance)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
