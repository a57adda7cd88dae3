/*
 * Logs the request, then suspends while it collects the flow returned by the view model's
 * selectedAddressFlow. It returns only when that flow completes.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.activity.C
import timber.log.Timber

class SelectedAddressCollector(
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke() {
        Timber.tag("onlineCheckout_route").i("get Selected address")
        viewModel.selectedAddressFlow.invoke().collect(C(viewModel, 20))
    }
}
