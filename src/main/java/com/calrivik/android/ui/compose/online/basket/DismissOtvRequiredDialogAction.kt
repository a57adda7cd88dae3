/*
 * No-argument callback that forwards DismissOtvRequiredDialog to the supplied event handler each
 * call.
 */
package com.calrivik.android.ui.compose.online.basket

class DismissOtvRequiredDialogAction(
    private val onEvent: (OnlineBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.DismissOtvRequiredDialog)
}
