/*
 * Builds a click handler that reports a product click carrying the suborder's item id.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.data.remote.model.output.Suborder

class ProductClickLambda(
    private val onEvent: (OnlinePreviousOrderDetailEvent) -> Unit,
    private val suborder: Suborder
) : () -> Unit {
    override fun invoke() {
        // A null itemId falls back to an empty string.
        onEvent(OnlinePreviousOrderDetailEvent.OnProductClicked(suborder.itemId ?: ""))
    }
}
