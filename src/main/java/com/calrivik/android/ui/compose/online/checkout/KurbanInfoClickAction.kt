/*
 * A click callback that sends the OnKurbanInfoCLick event through onEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class KurbanInfoClickAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnKurbanInfoCLick)
    }
}
