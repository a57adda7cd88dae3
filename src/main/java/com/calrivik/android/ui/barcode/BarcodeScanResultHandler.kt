/*
 * Filters ML Kit barcode detections down to those aligned with the on-screen guide and sends each
 * one's raw value to the view model as a search event. Each bounding box is first mapped through
 * the fragment's transform with the given CoordinateTransform. Detections without a box or raw
 * value are skipped, and every aligned barcode sends its own event carrying the same scanner and
 * frame.
 */
package com.calrivik.android.ui.barcode

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import androidx.camera.view.transform.CoordinateTransform
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeScanResultHandler(
    private val fragment: BarcodeFragment,
    private val transform: CoordinateTransform,
    private val boundingRect: RectF,
    private val scanner: BarcodeScanner,
    private val proxy: ImageProxy
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        barcodes.forEach { barcode ->

            val newRect = barcode.boundingBox?.let { RectF(it) }?.let { with(fragment) { it.transform(transform) } }
            // Only barcodes whose bottom edge lies within 75 of the guide rectangle's bottom edge are searched.
            if (newRect != null) {
                val top = boundingRect.bottom
                val bottom = newRect.bottom
                // With a guide bottom of 500, a mapped bottom of 560 passes and 600 fails.
                val isInBounds = (top - 75f <= bottom && bottom <= top + 75f)
                if (isInBounds) {
                    barcode?.rawValue?.let {
                        fragment.viewModel.setEvent(
                            BarcodeEvent.Search(barcode = it, barcodeScanner = scanner, imageProxy = proxy)
                        )
                    }
                }
            }

        }
    }
}
