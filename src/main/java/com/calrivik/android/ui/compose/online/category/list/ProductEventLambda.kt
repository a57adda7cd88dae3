package com.calrivik.android.ui.compose.online.category.list

/**
 * Forwards the product list, which may hold null entries, as a view event.
 */
class ProductEventLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (List<F_Product?>) -> Unit {
    override fun invoke(p1: List<F_Product?>) {
        val product = ProductListEvent.OnFirebaseViewEventProduct(p1)
        onEvent(product)
    }
}
