/*
 * Click listener on an alternative-product row that reports the replacement's sku. Nothing is
 * reported when there is no replacement or its sku is null.
 */
package com.calrivik.android.ui.ordersummary

import android.view.View
import com.calrivik.android.data.remote.model.output.CartItem

class ReplacementProductClickHandler(
    private val item: CartItem,
    private val holder: OrderAlternativeProductAdapter.ProductsViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.replacement?.sku?.let { sku -> holder.productClickListener.onProductClicked(sku) }
    }
}
