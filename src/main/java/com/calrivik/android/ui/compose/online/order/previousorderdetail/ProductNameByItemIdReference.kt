/*
 * Wraps getProductNameByItemId in a function object, so the product lookup by item id can be
 * passed around as a value.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.data.remote.model.output.PreviousOrderProduct

object ProductNameByItemIdReference : (String, List<PreviousOrderProduct>) -> PreviousOrderProduct? {
    override fun invoke(itemId: String, products: List<PreviousOrderProduct>): PreviousOrderProduct? =
        getProductNameByItemId(itemId, products)
}
