package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.Product

/**
 * Forwards the product list as a view event.
 */
class ProductEventLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (List<Product>) -> Unit {
    override fun invoke(p1: List<Product>) {
        val product = ProductListEvent.OnFirebaseViewEventProduct(p1)
        onEvent(product)
    }
}
