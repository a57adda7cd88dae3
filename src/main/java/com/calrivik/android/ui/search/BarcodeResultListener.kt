/*
 * Reads the BARCODE string from a fragment result and, when present, sends ProductClicked with an
 * empty first argument and the barcode as the second.
 */
package com.calrivik.android.ui.search

import android.os.Bundle

internal class BarcodeResultListener(
    private val fragment: SearchFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        val data = result.getString("BARCODE")
        if (data != null) {
            fragment.viewModel.setEvent(SearchEvent.ProductClicked("", data))
        }
    }
}
