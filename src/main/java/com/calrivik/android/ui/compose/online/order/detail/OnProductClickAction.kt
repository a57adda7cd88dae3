/*
 * Emits a product-click event only for items known not to be insurance products.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.superapp.Items

class OnProductClickAction(
    private val items: Items,
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
    private val productId: String
) : () -> Unit {
    override fun invoke() {
        // A null item, null attributes or a null flag counts as insurance, so no event is emitted.
        val isInsurance = items.item?.attributes?.isInsuranceProduct != false
        if (isInsurance.not()) onEvent(OnlineOrderDetailEvent.OnProductClicked(productId))
    }
}
