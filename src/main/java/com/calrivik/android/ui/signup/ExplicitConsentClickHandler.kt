/*
 * Sends an ExplicitConsentClicked event to the view model, carrying the consent text given at
 * construction.
 */
package com.calrivik.android.ui.signup

class ExplicitConsentClickHandler(
    private val fragment: SignUpFragment,
    private val consent: String
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setEvent(SignUpEvent.ExplicitConsentClicked(consent))
    }
}
