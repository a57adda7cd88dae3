/*
 * Wraps a product-list callback that reports the products to the favorites event handler as a view
 * event.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.data.remote.model.output.Product

/**
 * Forwards the shown products as they are.
 */
class FirebaseViewEventProductLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : (List<Product>) -> Unit {
    override fun invoke(
        productList: List<Product>,
    ) {
        onEvent(
            OnlineFavoritesEvent.OnFirebaseViewEventProduct(
                productList = productList,
            ),
        )
    }
}
