/*
 * Callbacks for opening the full product list or one item's detail, plus a Boolean scroll query.
 */
package com.cyrizo.a101.app.ui.common.components.home

import com.cyrizo.a101.app.data.model.home.ProductItems

interface ProductListClickListener {
    fun onShowProductListClicked()
    fun navigateToProductDetail(item: ProductItems?)
    fun onProductScroll(): Boolean
}
