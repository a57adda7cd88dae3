/*
 * Holds the barcode screen's UI state: the scan outcome (isFind, barcode, productId, channel), the
 * scanner and frame being processed, the search and loading flags, and product listing fields,
 * with page starting at 1.
 */
package com.calrivik.android.ui.barcode

import androidx.camera.core.ImageProxy
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.State
import com.google.mlkit.vision.barcode.BarcodeScanner

data class BarcodeState(
    val isFind: Boolean = false,
    val page: Int = 1,
    val categoryId: String? = null,
    val barcode: String? = null,
    val keyword: String? = null,
    val barcodeScanner: BarcodeScanner? = null,
    val imageProxy: ImageProxy? = null,
    val products: List<Product>? = null,
    val loading: Boolean = false,
    val productId: String? = null,
    val channel: String? = null,
    val isSearching: Boolean = false
) : State
