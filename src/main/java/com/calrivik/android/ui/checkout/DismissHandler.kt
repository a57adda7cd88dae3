/*
 * Dismisses the sheet first, then tells its click listener about the dismissal if a listener is
 * set.
 */
package com.calrivik.android.ui.checkout

class DismissHandler(private val sheet: TomPayBottomSheet) : () -> Unit {

    override fun invoke() {
        sheet.dismiss()
        sheet.clickListener?.onDismiss()
    }
}
