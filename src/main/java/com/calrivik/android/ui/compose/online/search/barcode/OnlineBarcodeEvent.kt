/*
 * The inputs the barcode screen sends to its view model: go back, return to search, search for a
 * code, or report a screen view to analytics.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.camera.core.ImageProxy
import com.calrivik.android.ui.base.Event
import com.google.mlkit.vision.barcode.BarcodeScanner

sealed interface OnlineBarcodeEvent : Event {
    data object Back : OnlineBarcodeEvent
    data class BackSearch(
        val productId: String? = null,
    ) : OnlineBarcodeEvent

    /**
     * The view model's handler reads only barcode and isOnlineScreen; a null barcode is searched
     * as an empty string.
     */
    data class Search(
        val keyword: String? = null,
        val categoryId: String? = null,
        val barcode: String? = null,
        val barcodeScanner: BarcodeScanner? = null,
        val imageProxy: ImageProxy? = null,
        val isOnlineScreen: Boolean? = null,
    ) : OnlineBarcodeEvent

    data object SendFirebaseScreenEvent : OnlineBarcodeEvent
}
