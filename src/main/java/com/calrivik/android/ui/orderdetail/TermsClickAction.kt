/*
 * Forwards a terms-of-return click to the dialog's listener and does nothing when no listener is
 * set.
 */
package com.calrivik.android.ui.orderdetail

internal class TermsClickAction(private val dialog: DialogFragmentWithSpinner) : (() -> Unit) {
    override fun invoke() {
        dialog.clickListener?.termsOfReturnButtonListener()
    }
}
