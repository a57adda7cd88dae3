/*
 * Row model for ProductsAdapter: either a product card or a trailing see-all entry that holds a
 * string.
 */
package com.cyrizo.a101.app.ui.home.adapter

import com.cyrizo.a101.app.data.model.home.ProductItems

sealed class ProductsViewItem {
    data class Product(val product: ProductItems) : ProductsViewItem()
    data class SeeAll(val seeAll: String) : ProductsViewItem()
}
