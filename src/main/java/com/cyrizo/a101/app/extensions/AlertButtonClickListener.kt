/*
 * On each click, runs the supplied callback first and then dismisses the given alert dialog.
 */
package com.cyrizo.a101.app.extensions

import android.view.View

import androidx.appcompat.app.AlertDialog

class AlertButtonClickListener(private val listener: () -> Unit, private val alertDialog: AlertDialog, private val from: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke()
        alertDialog.dismiss()
    }

}
