/*
 * Drives checkout through each purchase result. A failure updates state, shows the failure and an
 * error reason, and unsubscribes by subscriptionTag. 3D and OTP results update state and then
 * navigate through the shared effect factories, and success commits the payment with its token.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.PurchaseUseCase
import com.calrivik.android.domain.usecase.PurchaseUseCase.PurchaseState

internal class PurchaseStateCollector(private val viewModel: CheckoutViewModel) :
    suspend (PurchaseState) -> Unit {
    override suspend fun invoke(state: PurchaseState) {
        if (state is PurchaseUseCase.PurchaseState.Fail) {
            // State is set before the effect in every branch that sets both.
            viewModel.setState(CheckoutStateUpdate(viewModel, 12))
            viewModel.setEffect(PurchaseFailEffectFactory(state as PurchaseState.Fail))
            viewModel.subscriptions.unSubscribe(viewModel.subscriptionTag)
            // getValue throws NoSuchElementException if the reasons map lacks this key.
            viewModel.showError(PaymentFailureReasons.reasons.getValue("PaymentMethodMasterPassKapidaPurchaseError"))
        } else if (state == PurchaseState.Open3D) {
            viewModel.setState(CheckoutStateUpdate(viewModel, 13))
            viewModel.setEffect(GoTo3DEffectFactory.goTo3DEffect)
        } else if (state == PurchaseState.OpenOtp) {
            viewModel.setState(CheckoutStateUpdate(viewModel, 14))
            viewModel.setEffect(GoToOtpEffectFactory.goToOtpEffect)
        } else if (state is PurchaseState.Success) {
            // Success sets no state or effect here; it passes false and commitTag to
            // commitPayment.
            viewModel.commitPayment(state.token, false, viewModel.commitTag)
        }
    }
}
