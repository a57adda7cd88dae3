/*
 * Reacts to each emitted barcode state only once a barcode is present. A found result hides the
 * info panel, closes the camera frame, posts the product id as the BARCODE_PAGE fragment result
 * and navigates back. A not-found result shows the info panel.
 */
package com.calrivik.android.ui.barcode

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class BarcodeStateCollector(private val fragment: BarcodeFragment) : FlowCollector<BarcodeState> {
    override suspend fun emit(value: BarcodeState) {
        val barcode = value.barcode

        if (!barcode.isNullOrEmpty()) {
            if (value.isFind) {
                fragment.binding.llInfo.gone()
                // An exception from closing or navigating is logged and swallowed, and the
                // remaining steps in this block are skipped.
                try {
                    value.imageProxy?.image?.close()
                    value.imageProxy?.close()
                    fragment.receivedBarcode = true
                    fragment.setFragmentResult("BARCODE_PAGE", bundleOf("BARCODE" to value.productId))
                    fragment.onBackClicked()
                } catch (e: Exception) {
                    Timber.d("Barcode Fragment Exception : " + e.message)
                }
            } else {
                fragment.binding.llInfo.visible()
            }

        }
    }
}
