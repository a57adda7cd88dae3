/*
 * Turns a dismissal of the empty address warning dialog into its checkout event.
 */
package com.calrivik.android.ui.compose.online.checkout

class EmptyAddressWarningDismissHandler(private val function: (OnlineCheckoutEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        function.invoke(OnlineCheckoutEvent.OnEmptyAddressWarningDialogDismiss)
    }

}
