/*
 * Click handler that reports its product to the holder's listener together with the recommended
 * code, sending an empty string when the product id is null.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.data.remote.model.output.Product

class ProductClickListener(
    private val holder: HomePersonaAdapter.ProductsViewHolder,
    private val product: Product
) : (View) -> Unit {

    override fun invoke(v: View) {

        holder.onProductClickListener.onProductClicked(
            productId = product.id.orEmpty(),
            recommendedCode = product.recommendedCode
        )
    }
}
