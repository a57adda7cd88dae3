/*
 * Click handler that passes one card's product to the adapter's product listener, if one is set.
 */
package com.cyrizo.a101.app.ui.home.adapter

import android.view.View
import com.cyrizo.a101.app.data.model.home.ProductItems

class ProductClickAction(private val adapter: ProductsAdapter, private val items: ProductItems) :
    (View) -> Unit {
    override fun invoke(it: View) {
        adapter.productClickListener?.onMepProductClick(items)
    }
}
