/*
 * On tap of a product row, forwards the product's id and recommended code to the holder's click
 * listener.
 */
package com.calrivik.android.ui.productlist

import android.view.View

import com.calrivik.android.data.remote.model.output.Product

internal class ProductItemClickListener(
    private val holder: SubCategoryVerticalAdapter.ProductsViewHolder,
    private val product: Product,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        // A missing id reaches the listener as an empty string, never as null.
        holder.onProductClickListener
            .onProductClicked(product.id.orEmpty(), product.recommendedCode)
    }
}
