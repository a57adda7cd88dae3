/*
 * Handles each result of loading the online order and updates the checkout view model. An error
 * switches the state to CheckoutStates.A. Fail and success both read the currently selected
 * payment option, flag whether it is a Craftgate option, and store a failed or success state
 * carrying that flag.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.isCraftgate
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase
import timber.log.Timber

class OrderStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val subscriptionId: String
) {
    suspend operator fun invoke(state: GetOnlineOrderUseCase.GetOnlineOrderState) {
        when (state) {
            is GetOnlineOrderUseCase.GetOnlineOrderState.Error -> {
                Timber.tag("online_checkout").i("get order error")
                viewModel.setState(CheckoutStates.A)
            }
            is GetOnlineOrderUseCase.GetOnlineOrderState.Fail -> {
                Timber.tag("online_checkout").i("get order fail")
                val paymentType = viewModel.currentState.selectedPaymentOption
                // A null selection counts as not Craftgate, so when no option has been chosen the
                // flag is false.
                val isCrgtChecked = paymentType != null && paymentType.isCraftgate()
                viewModel.setState(SetOrderFailedState(state, isCrgtChecked))
            }
            is GetOnlineOrderUseCase.GetOnlineOrderState.Success -> {
                Timber.tag("online_checkout").i("get order success")
                val paymentType = viewModel.currentState.selectedPaymentOption
                val isCrgtChecked = paymentType != null && paymentType.isCraftgate()
                viewModel.setState(OrderSuccessState(state, isCrgtChecked))
                // Only a success ends the subscription registered under subscriptionId. Error and
                // fail results leave it in place.
                viewModel.subscriptions.unsubscribe(subscriptionId)
            }
        }
    }
}
