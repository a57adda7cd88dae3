/*
 * Maps each direct-purchase result onto the checkout view model. A failure records the failed
 * state, stops the order's subscription and reports a payment failure. 3D and OTP results set a
 * status state and then emit a navigation effect. Success completes the purchase with the returned
 * token.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase
import timber.log.Timber

internal class DirectPurchaseCollector(
    val viewModel: OnlineCheckoutViewModel,
    val orderState: OrderState,
) {
    suspend operator fun invoke(state: DirectPurchaseUseCase.DirectPurchaseState) {
        when (state) {
            is DirectPurchaseUseCase.DirectPurchaseState.Fail -> {
                Timber.tag("online_checkout").i("directPurchase -> Fail")
                viewModel.setState(DirectPurchaseFailedState(state))
                viewModel.orderSubscription.unsubscribe(orderState.orderId)
                // getValue throws if the reasons map lacks this key, so that entry must exist.
                viewModel.handlePaymentFailure(PaymentFailureReasons.reasons.getValue("MasterPassDirectPurchaseFailure"))
            }

            DirectPurchaseUseCase.DirectPurchaseState.Open3D -> {
                Timber.tag("online_checkout").i("directPurchase -> Open3D")
                // Both the 3D and the OTP branch set the state before they emit the navigation
                // effect.
                viewModel.setState(GiftCardStatusState(viewModel, 10))
                viewModel.setEffect(NavigateTo3DEffect)
            }

            DirectPurchaseUseCase.DirectPurchaseState.OpenOtp -> {
                Timber.tag("online_checkout").i("directPurchase -> OpenOtp")
                viewModel.setState(GiftCardStatusState(viewModel, 11))
                viewModel.setEffect(NavigateToOtpEffect)
            }

            is DirectPurchaseUseCase.DirectPurchaseState.Success -> {
                Timber.tag("online_checkout").i("directPurchase -> success")
                viewModel.completePurchase(state.token, false)
            }
        }
    }
}
