/*
 * Turns each Craftgate order-initialisation result into view model state changes and, for some
 * payment methods, starts payment. Fail, Error and FailRemovedItems each set one matching state.
 * Success applies the success reducer first, then sets a per-method state and calls
 * proceedToPayment with the order id read from the current state. The payment method is fixed at
 * construction, so one collector serves a single checkout choice.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase.InitOrderState
import timber.log.Timber

class CraftgateInitOrderCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val paymentMethod: String?,
) {
    suspend fun handle(initState: InitOrderState) {
        if (initState is InitOrderState.Fail) {
            Timber.tag("online_checkout").i("craftgate init order fail")
            viewModel.setState(CraftgateInitFailedState(initState))
            return
        }
        if (initState is InitOrderState.Error) {
            Timber.tag("online_checkout").i("craftgate init order error")
            viewModel.setState(CraftgateInitErrorState(initState))
            return
        }
        if (initState is InitOrderState.Success) {
            Timber.tag("online_checkout").i("craftgate init order success, iframe: " + initState.iframeUrl)
            viewModel.setState(InitOrderSuccessReducer(initState))
            // Only TOMPAY, GARANTI_PAY and TOM_KREDI go on to payment; any other method, including
            // null, stops after the success state.
            when (this.paymentMethod) {
                "TOMPAY" -> {
                    viewModel.setState(OnlineCheckoutStates.tomPayState)
                    viewModel.proceedToPayment(viewModel.currentState.orderState.orderId, null)
                    return
                }
                "GARANTI_PAY" -> {
                    viewModel.setState(OnlineCheckoutStates.garantiPayState)
                    // Only GARANTI_PAY passes its method name to proceedToPayment; the other two
                    // branches pass null.
                    viewModel.proceedToPayment(viewModel.currentState.orderState.orderId, this.paymentMethod)
                    return
                }
                "TOM_KREDI" -> {
                    viewModel.setState(OnlineCheckoutStates.tomKrediState)
                    viewModel.proceedToPayment(viewModel.currentState.orderState.orderId, null)
                    return
                }
                else -> return
            }
        }
        // Reached only when none of the earlier checks matched, because each of those branches
        // returns.
        if (initState is InitOrderState.FailRemovedItems) {
            viewModel.setState(CraftgateRemovedItemsState(initState))
        }
    }
}
