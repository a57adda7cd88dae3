/*
 * Forwards a positive-button click to the sheet's click listener. Nothing happens if no listener
 * is set, and this handler never dismisses the sheet.
 */
package com.calrivik.android.ui.checkout

import android.view.View

class PositiveClickHandler(private val sheet: TomPayBottomSheet) : (View) -> Unit {

    override fun invoke(v: View) {
        sheet.clickListener?.onPositiveButtonClick()
    }
}
