/*
 * Maps each direct purchase result to view model updates. Failure, 3D and OTP each set a state
 * update built with its own code plus a matching effect. Success commits the payment with the
 * returned token and the current payment context. Any other state is ignored.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.DirectPurchaseUseCase

class PurchaseStateHandler(
    private val viewModel: CheckoutViewModel
) {

    suspend operator fun invoke(state: DirectPurchaseUseCase.DirectPurchaseState) {
        when (state) {
            is DirectPurchaseUseCase.DirectPurchaseState.Fail -> {
                viewModel.setState(CheckoutStateUpdate(viewModel, 13))
                viewModel.setEffect(DirectPurchaseFailEffect(state))
                // On failure, the subscription for this checkout is dropped and a failure reason
                // is reported. getValue throws if the key is missing from the reasons map.
                viewModel.subscriptionManager.unSubscribe(viewModel.checkoutId)
                viewModel.reportPaymentFailure(PaymentFailureReasons.reasons.getValue("PaymentMethodMasterPassKapidaDirectPurchaseError"))
            }
            is DirectPurchaseUseCase.DirectPurchaseState.Open3D -> {
                viewModel.setState(CheckoutStateUpdate(viewModel, 14))
                viewModel.setEffect(GoTo3DEffect2.instance)
            }
            is DirectPurchaseUseCase.DirectPurchaseState.OpenOtp -> {
                viewModel.setState(CheckoutStateUpdate(viewModel, 15))
                viewModel.setEffect(GoToOtpEffect.instance)
            }
            is DirectPurchaseUseCase.DirectPurchaseState.Success -> {
                viewModel.commitPayment(state.token, false, viewModel.paymentContext)
            }
            else -> {}
        }
    }
}
