package com.cyrizo.a101.app.utils

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet expanded to the full height of the screen, with [view] as its content.
 */
fun BottomSheetDialog.setBottomSheetMaxSize(view: View?) {
    val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
    sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
    view?.layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT; view.layoutParams = it }
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.skipCollapsed = true
}
