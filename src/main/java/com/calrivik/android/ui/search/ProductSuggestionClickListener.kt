/*
 * Click handler that ignores the view and passes the bound product's id to the holder's listener,
 * sending an empty string when the id is null.
 */
package com.calrivik.android.ui.search

import android.view.View
import com.calrivik.android.data.remote.model.output.Product

class ProductSuggestionClickListener(
    private val holder: ProductSuggestionsAdapter.SuggestionViewHolder,
    private val product: Product,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        holder.productSuggestionListener.onProductSuggestionClicked(
            product.id ?: ""
        )
    }

}
