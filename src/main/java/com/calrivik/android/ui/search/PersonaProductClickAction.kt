/*
 * Forwards a tapped persona product's id, or an empty string when null, and its recommended code
 * to the listener.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.data.remote.model.output.Product

fun SearchPersonaAdapter.ProductsViewHolder.PersonaProductClickAction(product: Product, it: View)
{
	onProductClickListener
		.onPersonaProductClicked(product.id ?: "", product.recommendedCode)
}
