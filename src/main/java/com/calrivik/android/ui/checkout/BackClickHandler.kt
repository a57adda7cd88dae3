/*
 * Forwards a back press to the checkout view model as BackClicked.
 */
package com.calrivik.android.ui.checkout

class BackClickHandler(private val fragment: CheckoutFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CheckoutEvent.BackClicked)
    }
}
