/*
 * Holds the state of the online barcode screen. BarcodeScanListener reads isSearching to decide
 * whether a scanned value starts a new search.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State

data class OnlineBarcodeViewState(
    val loading: Boolean = false,
    val page: Int = 1,
    val categoryId: String? = null,
    val barcode: String? = null,
    val keyword: String? = null,
    val products: List<Product>? = null,
    val isFind: Boolean = true,
    val productId: String? = null,
    val channel: String? = null,
    val isSearching: Boolean = false,
) : State
