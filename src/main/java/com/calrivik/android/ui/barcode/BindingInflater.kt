/*
 * Inflates the barcode fragment's view binding, as a function object matching the (inflater,
 * parent, attachToParent) signature wherever a binding factory is passed.
 */
package com.calrivik.android.ui.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentBarcodeBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBarcodeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBarcodeBinding {
        return FragmentBarcodeBinding.inflate(inflater, parent, attachToParent)
    }
}
