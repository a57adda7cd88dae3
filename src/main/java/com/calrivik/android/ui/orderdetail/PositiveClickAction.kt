/*
 * On a positive click, dismisses the dialog and clears Session values, then passes the current
 * reasonKeyValueFlow value, as a string, to the listener if one is set.
 */
package com.calrivik.android.ui.orderdetail

import android.view.View
import com.calrivik.android.data.util.Session

internal class PositiveClickAction(private val dialog: DialogFragmentWithSpinner) : ((View) -> Unit) {
    override fun invoke(filter: View) {
        dialog.dismiss()
        Session.valueClear()

        dialog.clickListener?.onPositiveButtonClick(Session.reasonKeyValueFlow.value.toString())
    }
}
