/*
 * Handles a dialog button callback and ignores the value passed in: mode 0 refreshes the submit
 * button, and any other mode dismisses the dialog and clears Session values.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.util.Session

internal class ButtonClickAction(private val dialog: DialogFragmentWithSpinner, private val mode: Int) : ((Any) -> Unit) {
    override fun invoke(value: Any) {
        when(mode) {
            0 -> {
                dialog.updateSubmitButton()
            }

            else -> {
                dialog.dismiss()
                Session.valueClear()
            }
        }
    }
}
