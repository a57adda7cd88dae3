/*
 * Holds the barcode screen's single event, a search whose optional fields let the caller send any
 * mix of text, category, barcode or camera frame.
 */
package com.calrivik.android.ui.barcode

import androidx.camera.core.ImageProxy
import com.calrivik.android.ui.base.Event
import com.google.mlkit.vision.barcode.BarcodeScanner

sealed class BarcodeEvent : Event {
    class Search(val keyword: String? = null, val categoryId: String? = null, val barcode: String? = null, val barcodeScanner: BarcodeScanner? = null, val imageProxy: ImageProxy? = null) : BarcodeEvent()
}
