/*
 * Forwards a card number string from MasterPass as the maskedPan of a card number callback event.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassCardNumberHandler(private val function: (OnlineCheckoutEvent) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        function.invoke(
            OnlineCheckoutEvent.MasterPassCardNumberCallback(
                maskedPan = it
            )
        )
    }

}
