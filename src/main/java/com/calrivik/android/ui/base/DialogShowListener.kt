/*
 * Sets up the bottom sheet of a BaseBottomSheetFragment's dialog when it is shown: expanded, not
 * hideable, draggable as the fragment allows, with a capped height and an
 * OnCreateDialogSheetCallback attached.
 */
package com.calrivik.android.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.calrivik.android.R
import com.calrivik.android.common.util.UiUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DialogShowListener(
    private val fragment: BaseBottomSheetFragment<*>,
    private val dialog: Dialog
) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        if (!fragment.isAdded) return
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.isDraggable = fragment.canDraggable
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Caps the sheet at 90% of the screen; for example, a 2000 px screen gives a maxHeight of
        // 1800.
        bottomSheetBehavior.maxHeight = (UiUtil.getScreenHeight() * 0.9).toInt()
        // When pekHeight is true the peek height is a fixed 400 px; otherwise the behavior
        // computes it automatically.
        bottomSheetBehavior.peekHeight = if (fragment.pekHeight) 400 else BottomSheetBehavior.PEEK_HEIGHT_AUTO
        bottomSheetBehavior.addBottomSheetCallback(OnCreateDialogSheetCallback(bottomSheetBehavior, dialog))
    }
}
