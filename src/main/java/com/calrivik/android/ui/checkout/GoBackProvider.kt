/*
 * Function object returning the GoToBack effect, with one shared instance.
 */
package com.calrivik.android.ui.checkout

class GoBackProvider : () -> CheckoutEffect {
    override fun invoke(): CheckoutEffect = CheckoutEffect.GoToBack

    companion object {
        val goBack = GoBackProvider()
    }
}
