/*
 * Click listener for a summary product row that reports the item's sku. Nothing happens when the
 * sku or the holder's listener is null.
 */
package com.calrivik.android.ui.ordersummary

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

class ProductSkuClickHandler(
    private val item: CartItem,
    private val holder: OrderSummaryProductAdapter.ProductsViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.sku?.let { sku -> holder.onProductClickListener?.onProductClicked(sku) }
    }
}
