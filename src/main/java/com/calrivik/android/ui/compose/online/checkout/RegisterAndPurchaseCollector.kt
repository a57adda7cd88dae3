/*
 * Reacts to each MasterPass register-and-purchase result by updating the view model. Fail sets a
 * failed state, unsubscribes the order and shows a mapped failure reason. Open3D and OpenOtp each
 * set a state and then emit a navigation effect. Success commits payment with the returned token.
 * Any other result changes nothing.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.domain.usecase.RegisterAndPurchaseUseCase.RegisterAndPurchaseState
import timber.log.Timber

class RegisterAndPurchaseCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val orderState: OrderState,
) {
    suspend fun handle(registerState: RegisterAndPurchaseState) {
        if (registerState is RegisterAndPurchaseState.Fail) {
            Timber.tag("online_checkout").i("registerAndPurchase -> Fail")
            viewModel.setState(RegisterFailedState(registerState))
            // Unsubscribes by the orderId of the OrderState given at construction, not by the view
            // model's current state.
            viewModel.orderSubscriptions.unsubscribe(orderState.orderId)
            // getValue throws if this key is missing from the reasons map.
            viewModel.showError(PaymentFailureReasons.reasons.getValue("MasterPassRegisterAndPurchaseFailure"))
        } else if (registerState == RegisterAndPurchaseState.Open3D) {
            Timber.tag("online_checkout").i("registerAndPurchase -> Open3D")
            viewModel.setState(StateReducers.open3D)
            viewModel.setEffect(NavigateToMasterPass3DAction.instance)
        } else if (registerState == RegisterAndPurchaseState.OpenOtp) {
            Timber.tag("online_checkout").i("registerAndPurchase -> OpenOtp")
            viewModel.setState(StateReducers.openOtp)
            viewModel.setEffect(MasterPassOtpNavigation.instance)
        } else if (registerState is RegisterAndPurchaseState.Success) {
            Timber.tag("online_checkout").i("registerAndPurchase -> success")
            // Payment is committed only on Success, using the token that result carries.
            viewModel.commitPayment(registerState.token, isOnlySave = false)
        }
    }
}
