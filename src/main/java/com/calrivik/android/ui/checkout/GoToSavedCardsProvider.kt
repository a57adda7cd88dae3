/*
 * Function object returning the GoToMySavedCards effect, and the companion holds one reusable
 * instance.
 */
package com.calrivik.android.ui.checkout

class GoToSavedCardsProvider : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GoToMySavedCards

    companion object {
        val goToSavedCards = GoToSavedCardsProvider()
    }
}
