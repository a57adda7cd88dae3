/*
 * Sends an OnMpTermsClicked event carrying the bound terms id to the checkout view model.
 */
package com.calrivik.android.ui.checkout

class CheckoutMpTermsClickAction(
    private val fragment: CheckoutFragment,
    private val termsId: String
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.setEvent(CheckoutEvent.OnMpTermsClicked(termsId))
    }
}
