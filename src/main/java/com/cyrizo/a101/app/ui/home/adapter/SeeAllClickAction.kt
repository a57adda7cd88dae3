/*
 * Click handler for the see-all card. It calls the adapter's product-list listener when one is
 * set.
 */
package com.cyrizo.a101.app.ui.home.adapter

import android.view.View

class SeeAllClickAction(private val adapter: ProductsAdapter) : (View) -> Unit {
    override fun invoke(it: View) {
        adapter.productListClickListener?.onShowProductListClicked()
    }
}
