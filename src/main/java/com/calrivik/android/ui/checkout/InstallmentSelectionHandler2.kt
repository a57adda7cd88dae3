/*
 * Callback that forwards a masked card number, possibly null, to the view model as a
 * RequestInstallment event.
 */
package com.calrivik.android.ui.checkout

class InstallmentSelectionHandler2(private val fragment: CheckoutFragment) : (String?) -> Unit {
    override fun invoke(maskedCardNo: String?) {
        fragment.viewModel.setEvent(CheckoutEvent.RequestInstallment(maskedCardNo))
    }
}
