/*
 * Wraps a product action as a no-argument callback that reports the product's id together with the
 * stored selection flag, sending an empty string when the id is null.
 */
package com.calrivik.android.ui.compose.online.landing.components

import com.calrivik.android.data.remote.model.output.Product

class ProductIdCallback(
    private val onProductAction: (String, Boolean) -> Unit,
    private val product: Product,
    private val selected: Boolean,
    private val variant: Int
) : () -> Unit {

    override fun invoke() {
        // Both variants report the product id the same way
        when (variant) {
            0 -> onProductAction(product.id ?: "", selected)
            else -> onProductAction(product.id ?: "", selected)
        }
    }
}
