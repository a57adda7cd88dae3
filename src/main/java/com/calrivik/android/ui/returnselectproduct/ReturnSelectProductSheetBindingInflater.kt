/*
 * Wraps the generated binding's inflate call as a function value, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) inflater can create the sheet binding.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrivik.android.databinding.FragmentReturnSelectProductSheetBinding

class ReturnSelectProductSheetBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentReturnSelectProductSheetBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentReturnSelectProductSheetBinding =
        FragmentReturnSelectProductSheetBinding.inflate(inflater, parent, attachToParent)

    companion object {
        // The inflater holds no state, so one shared instance serves every caller.
        val instance = ReturnSelectProductSheetBindingInflater()
    }
}
