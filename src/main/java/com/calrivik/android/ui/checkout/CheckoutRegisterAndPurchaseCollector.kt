/*
 * Maps register-and-purchase results to checkout reactions. Failure, 3D and OTP each update the
 * state and emit an effect. Success commits the payment with the returned token and the model's
 * save-card flag.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase.RegisterAndPurchaseState

class CheckoutRegisterAndPurchaseCollector(
    private val model: CheckoutViewModel
) : suspend (RegisterAndPurchaseState) -> Unit {

    override suspend fun invoke(value: RegisterAndPurchaseState) {
        when (value) {
            is RegisterAndPurchaseState.Fail -> {
                model.setState(CheckoutStateUpdate(model, 15))
                model.setEffect(CheckoutFailEffect(value))
                // On failure the order subscription for this order id is dropped and a fixed
                // failure reason is shown. getValue throws if that key is missing from the reasons
                // map.
                model.orderSubscriber.unSubscribe(model.orderId)
                model.showErrorMessage(
                    PaymentFailureReasons.reasons.getValue("PaymentMethodMasterPassKapidaRegisterAndPurchaseError")
                )
            }
            RegisterAndPurchaseState.Open3D -> {
                model.setState(CheckoutStateUpdate(model, 16))
                model.setEffect(CheckoutGoTo3DEffect.instance)
            }
            RegisterAndPurchaseState.OpenOtp -> {
                model.setState(CheckoutStateUpdate(model, 17))
                model.setEffect(CheckoutGoToOtpEffectProvider.instance)
            }
            is RegisterAndPurchaseState.Success -> {
                model.commitPayment(value.token, false, model.saveCardFlag)
            }
        }
    }
}
