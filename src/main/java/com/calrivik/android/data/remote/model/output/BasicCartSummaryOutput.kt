/*
 * Reads a cart summary response down to its cart id, through a nested result and cart that may
 * each be null.
 */
package com.calrivik.android.data.remote.model.output

data class BasicCartSummaryOutput(
    val errorMessage: String? = null,
    val result: Result? = null
) {
    data class Result(
        val cart: Cart? = null
    )

    data class Cart(
        val cartId: String? = null
    )
}
