/*
 * Sends OnSalesContractClicked, carrying the sales contract URL fixed at construction, to the
 * fragment's view model.
 */
package com.calrivik.android.ui.checkout

internal class SalesContractClickAction(
    private val fragment: CheckoutFragment,
    private val salesContractUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CheckoutEvent.OnSalesContractClicked(salesContractUrl))
    }
}
