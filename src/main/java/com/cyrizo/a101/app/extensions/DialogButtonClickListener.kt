/*
 * Runs its callback and dismisses the dialog only while the shared boolean flag is false, then
 * sets it, so repeated clicks do nothing.
 */
package com.cyrizo.a101.app.extensions

import android.view.View

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.internal.Ref

class DialogButtonClickListener(
    val component: Ref.BooleanRef, val listener: () -> Unit, val alertDialog: AlertDialog, val from: Int
):
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (!component.element) {
            listener.invoke()
            component.element = true
            alertDialog.dismiss()
        }
    }
}
