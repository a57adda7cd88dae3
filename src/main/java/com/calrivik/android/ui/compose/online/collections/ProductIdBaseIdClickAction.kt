package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.Product

/** Reports a tap on the given product by passing its id and base id. */
class ProductIdBaseIdClickAction(
    /** Invoked with the tapped product id and optional base id. */
    private val onProductClick: (String, String?) -> Unit,
    /** Tapped product. */
    private val product: Product,
    /** Call-site selector; cases 2 and 3 replace a missing base id with an empty string. */
    private val clickType: Int,
) {
    operator fun invoke() {
        when (clickType) {
            0, 1 -> {
                // A null product id becomes an empty string, but the base id may still be null
                // here.
                onProductClick(product.id ?: "", product.baseId)
            }
            // Only types 2 and 3 turn a null base id into an empty string. All other types forward
            // null.
            2, 3 -> {
                onProductClick(product.id ?: "", product.baseId ?: "")
            }
            else -> {
                onProductClick(product.id ?: "", product.baseId)
            }
        }
    }
}
