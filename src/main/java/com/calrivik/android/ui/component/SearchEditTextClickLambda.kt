package com.calrivik.android.ui.component

import android.view.View

class SearchEditTextClickLambda(
    private val searchEditText: A101SearchEditText,
    private val kind: Int
) : Function1<View, Unit> {
    /**
     * Handles a click on the barcode button or clears the input, depending on [kind].
     *
     * @param view the clicked view.
     */
    override fun invoke(view: View) {
        when (kind) {
            0 -> searchEditText.apply {
                // Focus is dropped before barcodeCallback runs; every other kind just clears the
                // input.
                loseFocus()
                barcodeCallback?.invoke()
            }
            else -> searchEditText.binding.etInput.setText(null)
        }
    }
}
