/*
 * When the view is clicked, passes the prices id (or an empty string if it is null) and null to
 * the holder's product click listener; the view is not used.
 */
package com.calrivik.android.ui.home

import android.view.View
import com.calrivik.android.data.remote.model.output.ItemAdvantageousPrices

class ProductClickLambda(
    val productHolder: HomeSpecialDiscountAdapter.ProductsViewHolder,
    val prices: ItemAdvantageousPrices
) : (View) -> Unit {
    override fun invoke(view: View) {
        productHolder.onProductClickListener.onProductClicked(prices.id.orEmpty(), null)
    }
}
