/*
 * Handles an add-image tap for a product by setting the shared flag and sending OnAddImageClick
 * with that product id.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.runtime.MutableState

class OnAddImageHandler(
    private val state: MutableState<Boolean>,
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        // The flag is already true when onEvent runs.
        state.value = true
        onEvent(OnlineOrderReturnEvent.OnAddImageClick(productId))
    }
}
