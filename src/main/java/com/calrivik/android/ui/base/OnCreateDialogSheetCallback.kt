/*
 * Sheet callback that turns the hidden state into a dismissal, so the dialog does not stay up
 * behind a sheet that is gone.
 */
package com.calrivik.android.ui.base

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Closes the sheet's dialog once the sheet is hidden.
 */
class OnCreateDialogSheetCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val dialog: Dialog
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) dialog.dismiss()
    }

    /**
     * Slide offsets play no part.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
