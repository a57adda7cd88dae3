/*
 * Sends the OnSignInClick event when invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class SignInClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {

        onEvent(AddToBasketEvent.OnSignInClick)
    }
}
