/*
 * A Boolean callback that forwards the new checked value as an OnSelectAllProducts event.
 */
package com.calrivik.android.ui.compose.online.basket

class SelectAllHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineBasketEvent.OnSelectAllProducts(isChecked))
    }
}
