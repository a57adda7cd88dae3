package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.Product

/** Reports a tap on the given product by passing its id, or an empty string when it has none. */
class ProductIdClickAction(
    /** Invoked with the tapped product id. */
    private val onProductIdClick: (String) -> Unit,
    /** Tapped product. */
    private val product: Product,
    /** Call-site selector; every case forwards the product id. */
    private val clickType: Int,
) {
    operator fun invoke() {
        // Every clickType value, including values outside 0..7, forwards the same id.
        when (clickType) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                // A null id is forwarded as an empty string, so the callback never receives null.
                onProductIdClick(product.id ?: "")
            }
            else -> {
                onProductIdClick(product.id ?: "")
            }
        }
    }
}
