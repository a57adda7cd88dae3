package com.calrivik.android.ui.myfavorites

import android.view.View

import com.calrivik.android.data.remote.model.output.Product

/**
 * Forwards a product click to the adapter's listener, using an empty id when none is set.
 */
class ProductClickLambda(
    private val holder: ProductsAdapter.ProductsViewHolder,
    private val product: Product,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null id becomes an empty string, so the listener never receives null.
        holder.listener.onProductClicked(product.id ?: "")
    }
}
