/*
 * The results the barcode screen's view model emits for navigation: go back, return to search with
 * a product id, or open a product's detail with a channel.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.calrivik.android.ui.base.Effect

sealed interface OnlineBarcodeEffect : Effect {
    data object Back : OnlineBarcodeEffect
    data class NavigateBackSearch(
        val productId: String? = null,
    ) : OnlineBarcodeEffect
    data class NavigateToProductDetail(
        val productId: String? = null,
        val channel: String? = null
    ) : OnlineBarcodeEffect
}
