/*
 * No-argument callback that forwards a brand click as an event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class BrandClickAction(
    private val onEvent: (AddToBasketEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(AddToBasketEvent.OnBrandClick)
    }
}
