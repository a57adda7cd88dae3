/*
 * Checkbox handler that wraps the new checked value in OnSelectAllProducts and sends it.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnSelectAllHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineOrderReturnEvent.OnSelectAllProducts(isChecked))
    }
}
