/*
 * Click handler that passes the product's id (empty string if null) and its recommended code to
 * the view holder's click listener.
 */
package com.calrivik.android.ui.component

import android.view.View
import com.calrivik.android.data.remote.model.output.Product

internal class ProductClickLambda(val holder: PersonaProductAdapter.PersonaProductViewHolder, private val product: Product) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.onProductClickListener.onPersonaProductClicked(product.id ?: "", product.recommendedCode)
    }
}
