/*
 * Click listener on an alternative-product row that reports the item's own sku, not the
 * replacement's. A null sku reports nothing.
 */
package com.calrivik.android.ui.ordersummary

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

class SkuProductClickHandler(
    private val item: CartItem,
    private val holder: OrderAlternativeProductAdapter.ProductsViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.sku?.let { sku -> holder.productClickListener.onProductClicked(sku) }
    }
}
