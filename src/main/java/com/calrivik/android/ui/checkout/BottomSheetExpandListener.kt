/*
 * Expands a BottomSheetDialog fully as soon as it is shown. On show, it looks up the sheet's
 * container view, and if that view is a FrameLayout it sets its BottomSheetBehavior to expanded
 * with a peek height of MATCH_PARENT. The mode only decides which resource id is used for the
 * lookup.
 */
package com.calrivik.android.ui.checkout

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calrivik.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // Mode 0 looks up design_bottom_sheet through the app's R class, and any other value uses
        // the Material library's R class. The steps after the lookup are the same in both
        // branches.
        when (mode) {
            0 -> {
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

                // If the view is missing or is not a FrameLayout, the as? cast yields null and the
                // sheet keeps its default behavior.
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }

            else -> {
                val bottomSheet = bottomSheetDialog
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout

                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }
}
